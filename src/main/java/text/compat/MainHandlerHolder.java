package text.compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import mainthread.MainDispatchersKt;

/** The main-thread handler, made on first use, and an executor that posts to it. */
public final class MainHandlerHolder {
    public volatile Handler mainHandler;
    public final Object lock = new Object();
    public final Executor executor = runnable -> MainThreadFontExecutor.getInstance().postToMain(runnable);

    public static Handler createHandler(Looper looper) {
        return MainDispatchersKt.createAsyncHandler(looper);
    }
}
