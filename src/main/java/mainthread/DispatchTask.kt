package mainthread

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with [Unit] on [dispatcher] without dispatching again.
 */
public class DispatchTask(
    public val continuation: CancellableContinuation<Unit>,
    public val dispatcher: HandlerContext
) : Runnable {

    override fun run() {
        // The continuation is resumed in place rather than being dispatched again through
        // dispatcher.
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }


}
