/*
 * Provides a lazily created singleton that runs tasks on the main thread. postToMain posts them to
 * a main-looper Handler, and the static MainExecutor forwards each task to the singleton's
 * handler-holder executor. Every FontCallback method here throws UnsupportedOperationException, so
 * the class serves only as an executor.
 */
package text.compat;

import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Looper;

import java.util.concurrent.Executor;

import font.FontRequestResult;

/**
 * 单例, 通过主线程 Handler 投递任务.
 */
public final class MainThreadFontExecutor extends FontCallback {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    public static volatile MainThreadFontExecutor instance;

    public static final MainExecutor mainExecutor = new MainExecutor();

    public MainHandlerHolder handlerHolder =  new MainHandlerHolder();
    /**
     * 把任务交给单例持有的执行器执行.
     */
    public static final class MainExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            // Each call goes through getInstance, so the first use of mainExecutor creates the
            // singleton.
            MainThreadFontExecutor.getInstance().handlerHolder.executor.execute(runnable);
        }
    }

    public static MainThreadFontExecutor getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (MainThreadFontExecutor.class) {
            if (null == instance) {
                instance = new MainThreadFontExecutor();
            }
        }
        return instance;
    }

    /**
     * 在主线程执行任务, 首次使用时创建主线程 Handler.
     *
     * @param runnable 要执行的任务.
     */
    public void postToMain(Runnable runnable) {
        MainHandlerHolder holder = handlerHolder;
        // The Handler is built at most once: the null check is repeated under holder.lock, so two
        // threads that both saw null don't each create one.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    @Override
    public void onTypefaceResolved(Typeface typeface, boolean isFallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRequestFailed(int reason) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResultError(FontRequestResult result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Path createPath(float x, float y, float width, float height) {
        throw new UnsupportedOperationException();
    }

}
