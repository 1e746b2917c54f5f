package mainthread

import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * A [CoroutineExceptionHandler] that passes the exception to the handler returned by
 * `Thread.getUncaughtExceptionPreHandler` on API 26 and 27.
 */
public class UncaughtPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    // Holds `this` until the method has been looked up, then the method or null.
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Only API 26 and 27 pass the exception on. On every other level this handler does
        // nothing.
        if (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ) {
            return
        }
        val current = _preHandler
        // The lookup runs once. The method, or null, is cached in place of this. Concurrent first
        // calls may each look it up and store the same result.
        val method: Method? = if (current !== this) {
            current as Method?
        } else {
            runCatching {
                Thread::class.java
                    .getDeclaredMethod("getUncaughtExceptionPreHandler")
                    .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
            }.getOrNull().also {
                _preHandler = it
            }
        }
        // if the method is null, we do nothing
        (method?.invoke(null) as? Thread.UncaughtExceptionHandler)
            ?.uncaughtException(Thread.currentThread(), exception)
    }

}
