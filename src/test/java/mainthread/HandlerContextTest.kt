package mainthread

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerContextTest {
    @Test
    fun mainIsTheMainLoopersHandler() {
        assertTrue(Dispatchers.Main.toString(), Dispatchers.Main is HandlerContext)
    }
}
