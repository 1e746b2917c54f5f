package font;

/** The outcome of a font request: the value, or the Throwable it failed with. */
public final class FontRequestResult {
    public final Object value;

    public FontRequestResult(Object value) {
        this.value = value;
    }
}
