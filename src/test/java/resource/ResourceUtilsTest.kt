/*
 * Checks ResourceUtils against the app's resources under Robolectric. findChildViewById must reach
 * a view nested two levels down and give null for an id absent from the tree. getResId must give
 * the generated id of an existing raw resource and 0 for a missing name.
 */
package resource

import android.widget.FrameLayout
import android.widget.TextView
import com.yx.initiation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun findsAChildViewByIdOrNull() {
        val child = TextView(context).apply { id = 7 }
        val root = FrameLayout(context).apply { addView(FrameLayout(context).apply { addView(child) }) }
        assertSame(child, ResourceUtils.findChildViewById<TextView>(root, 7))
        assertNull(ResourceUtils.findChildViewById<TextView>(root, 8))
    }

    @Test
    fun resourceIdByTypeAndNameOr0() {
        assertEquals(R.raw.victory, ResourceUtils.getResId(context, "raw", "victory"))
        assertEquals(0, ResourceUtils.getResId(context, "raw", "no_such_sound"))
    }
}
