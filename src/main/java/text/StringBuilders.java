package text;

public final class StringBuilders {
    /** A builder that starts with first, then second. */
    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
