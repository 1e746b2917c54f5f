/*
 * Checks that MathToolsFragment, hosted on its own, shows its title and that each of its six tiles
 * starts its own activity. The loop clicks every tile in turn and reads the next started intent
 * from the host activity's shadow, so each click is expected to start one activity for the
 * following read to match.
 */
package app.training

import android.view.View
import android.widget.TextView
import com.yx.initiation.R
import com.yx.initiation.ui.activity.MinusGridActivity
import com.yx.initiation.ui.activity.NineNineActivity
import com.yx.initiation.ui.activity.NumCardActivity
import com.yx.initiation.ui.activity.NumSplitActivity
import com.yx.initiation.ui.activity.PlusGridActivity
import com.yx.initiation.ui.activity.TenLatticeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.Screens

@RunWith(RobolectricTestRunner::class)
class MathToolsFragmentTest {
    @Test
    fun eachTileOpensItsTool() {
        val fragment = Screens.host(MathToolsFragment())
        val root = fragment.requireView()
        assertEquals("数学教具", root.findViewById<TextView>(R.id.tv_titleName).text.toString())
        // The pairing follows what each tile opens, not the look of its id: mfl_plus, for example,
        // opens NineNineActivity.
        val tools = mapOf(
            R.id.mfl_plus to NineNineActivity::class.java, R.id.mfl_mul_div to PlusGridActivity::class.java,
            R.id.mfl_blue_eyes to MinusGridActivity::class.java, R.id.mfl_little_little to NumCardActivity::class.java,
            R.id.mfl_blue_brain to NumSplitActivity::class.java, R.id.mfl_plus_list to TenLatticeActivity::class.java)
        for ((tile, tool) in tools) {
            root.findViewById<View>(tile).performClick()
            // nextStartedActivity takes the oldest unread intent off the shadow's queue, so each
            // pass of the loop sees only the intent its own click started.
            assertEquals(tool.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
        }
    }
}
