/*
 * Checks under Robolectric that Dispatchers.Main is a HandlerContext on the main looper. It
 * launches a coroutine that records whether it started on that looper and resumes after
 * delay(1000), then advances the looper clock step by step. It also checks that cancelling the job
 * removes the scheduled resume, and that ServiceLoader finds an UncaughtPreHandler.
 */
package mainthread

import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.ServiceLoader
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class HandlerContextTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val steps = mutableListOf<String>()
    private fun launchDelayed() = CoroutineScope(Dispatchers.Main).launch {
        steps.add("start on " + (Looper.myLooper() == Looper.getMainLooper()))
        delay(1000)
        steps.add("resumed")
    }

    @Test
    fun mainIsTheMainLoopersHandler() {
        assertTrue(Dispatchers.Main.toString(), Dispatchers.Main is HandlerContext)
    }

    @Test
    fun dispatchAndDelayRunOnTheMainLooper() {
        launchDelayed()
        // Launching only queues the coroutine, so nothing has run before the looper is idled.
        assertEquals(listOf<String>(), steps)
        looper.idle()
        // 999 ms is one short of the delay, so the coroutine must not resume yet.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(listOf("start on true"), steps)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("start on true", "resumed"), steps)
    }

    @Test
    fun cancellingADelayRemovesItsTask() {
        val job = launchDelayed()
        looper.idle()
        // nextScheduledTaskTime is the uptime of the earliest queued task, which here is the
        // resume due at now + 1000 ms.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 1000), looper.nextScheduledTaskTime)
        job.cancel()
        looper.idle()
        // Zero means the queue is empty, so cancelling removed the delayed task instead of leaving
        // it to fire.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)
        assertEquals(listOf("start on true"), steps)
        assertTrue(job.isCancelled && job.isCompleted)
    }

    @Test
    fun uncaughtPreHandlerIsRegisteredAndIdleOnSdk35() {
        // single throws unless exactly one registered handler is an UncaughtPreHandler, and
        // handleException must then return without throwing.
        val handler = ServiceLoader.load(CoroutineExceptionHandler::class.java).single { it is UncaughtPreHandler }
        handler.handleException(EmptyCoroutineContext, IllegalStateException("ignored"))
    }
}
