package mainthread

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on [handler]'s looper. A delay posts a [DispatchTask]; cancelling the coroutine
 * removes it again through [RemoveCallbackAction].
 */
public class HandlerContext(public val handler: Handler) : HandlerDispatcher() {

    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val task = DispatchTask(continuation, this)
        handler.postDelayed(task, timeMillis)
        continuation.invokeOnCancellation(RemoveCallbackAction(this, task))
    }
}
