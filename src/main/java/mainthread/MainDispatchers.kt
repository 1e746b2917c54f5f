package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

@Volatile
private var choreographer: Choreographer? = null

// The dispatcher of the main looper, or null when it could not be created
private val mainHandlerDispatcher: HandlerDispatcher? =
    runCatching { HandlerContext(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()

/**
 * Creates an asynchronous [Handler] for [looper], falling back to a plain one
 * when the hidden constructor is missing.
 */
public fun createAsyncHandler(looper: Looper): Handler {
    // From API 28, Handler.createAsync is available as a public static method.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    // Before API 28, the hidden constructor is passed true for async, so messages are not held
    // behind sync barriers.
    val declaredConstructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
        // Without that constructor, a plain handler is used, and its messages wait behind sync
        // barriers.
        return Handler(looper)
    }
    return declaredConstructor.newInstance(looper, null, true)
}

/**
 * Hands kotlinx.coroutines the main looper's dispatcher as Dispatchers.Main; registered in
 * META-INF/services.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
public class MainDispatcherFactory : kotlinx.coroutines.internal.MainDispatcherFactory {
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<kotlinx.coroutines.internal.MainDispatcherFactory>): kotlinx.coroutines.MainCoroutineDispatcher =
        mainHandlerDispatcher ?: throw IllegalStateException("The main looper has no handler")
}
