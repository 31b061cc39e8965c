package tasks;

/**
 * Hands the results of requests back to their targets.
 */
public interface ResultDispatcher {
    /**
     * A request: where its result goes and what it carried.
     */
    final class Request {
        public final Object target;
        public final Object payload;

        public Request(Object target, Object payload) {
            this.target = target;
            this.payload = payload;
        }
    }

    void onError(Object target, Object payload, Exception exception);
}
