package mainthread

/**
 * An action that cancels the dispatch by [android.os.Handler.removeCallbacks].
 *
 * @see android.os.Handler.removeCallbacks
 */
public class RemoveCallbackAction(
    public val dispatcher: HandlerContext,
    task: DispatchTask
) : (Throwable?) -> Unit {

    public val removeAction: Runnable = task

    /**
     * The cause is ignored. Removing the posted task stops it from resuming a cancelled
     * continuation.
     */
    override fun invoke(cause: Throwable?) {
        dispatcher.handler.removeCallbacks(removeAction)
    }
}
