/*
 * Declares the callbacks a font request reports to: a resolved typeface, a failure reason, an
 * error result and a path factory. onDispatchError passes the result's value to
 * ResourceUtils.checkResult, and onFinished does nothing unless overridden.
 */
package text.compat;

import resource.ResourceUtils;

import android.graphics.Path;
import android.graphics.Typeface;

import font.FontRequestResult;

/**
 * 字体请求相关回调的抽象基类.
 */
public abstract class FontCallback {

    public abstract void onTypefaceResolved(Typeface typeface, boolean isFallback);

    public abstract void onRequestFailed(int reason);

    public abstract void onResultError(FontRequestResult result);

    /**
     * 检查请求结果中保存的值.
     */
    public void onDispatchError(FontRequestResult result) {
        ResourceUtils.checkResult(result.value);
    }

    public void onFinished() {

    }

    public abstract Path createPath(float x, float y, float width, float height);

}
