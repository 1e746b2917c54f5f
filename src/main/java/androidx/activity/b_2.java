package androidx.activity;

public final class b_2 {
    /** prefix, number and suffix as one string, e.g. "ACTION_POINTER_DOWN(1)". */
    public static String e(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
