/*
 * Checks that MainThreadFontExecutor queues work on the main looper both through postToMain and
 * through mainExecutor called from another thread. It also checks that onDispatchError rethrows
 * the failure held in a FontRequestResult.
 */
package text.compat

import android.os.Looper
import font.FontRequestResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MainThreadFontExecutorTest {
    @Test
    fun tasksAreQueuedOnTheMainLooperFromAnyThread() {
        val ran = mutableListOf<Looper?>()
        MainThreadFontExecutor.getInstance().postToMain { ran.add(Looper.myLooper()) }
        val other = Thread { MainThreadFontExecutor.mainExecutor.execute { ran.add(Looper.myLooper()) } }
        other.start()
        // join makes sure the other thread has handed its task over before the count is read.
        other.join()
        assertEquals(0, ran.size) // queued, not run inline
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper(), Looper.getMainLooper()), ran)
    }

    @Test
    fun onDispatchErrorRethrowsAHeldFailure() {
        val failure = IOException("no font")
        val callback = MainThreadFontExecutor.getInstance()
        assertSame(failure, assertThrows(IOException::class.java) { callback.onDispatchError(FontRequestResult(failure)) })
        // A result that holds a value rather than a failure must return without throwing.
        callback.onDispatchError(FontRequestResult("font"))
    }
}
