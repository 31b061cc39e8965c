package android.support.v4.media;

public final class b_2 {
    /**
     * A new builder that starts with the given text.
     */
    public static StringBuilder f(String text) {
        return new StringBuilder(text);
    }
}
