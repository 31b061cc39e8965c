package failures;

public final class Failures {
    /**
     * A value that carries a failure in place of a result.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /**
     * Throws the failure a value carries; returns for any other value.
     */
    public static void throwFailure(Object value) {
        if (value instanceof Failure) {
            Failures.<RuntimeException>sneakyThrow(((Failure) value).exception);
        }
    }

    /**
     * Always throws.
     */
    public static void throwError() {
        throw new IllegalStateException("This call never completes");
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
