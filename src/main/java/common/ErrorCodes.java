package common;

/** The code that the ad callbacks read and discard. */
public final class ErrorCodes {
    public static int value = 0;
}
