/*
 * Opens the addition and subtraction table screens in turn and checks each one's title, the table
 * image beside its title bar, and that the back arrow finishes it.
 */
package com.yx.initiation.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.yx.initiation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridActivitiesTest {
    @Test
    fun eachTableShowsItsImageAndBackCloses() {
        val tables = listOf(
            Triple(PlusGridActivity::class.java, "加法表", R.mipmap.bg_plus),
            Triple(MinusGridActivity::class.java, "减法表", R.mipmap.bg_minus))
        for ((screen, title, table) in tables) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            assertEquals(title, activity.findViewById<TextView>(R.id.actv_title).text.toString())
            // The image is found as the second child of the title bar's parent, so this check
            // depends on that layout order.
            val image = (activity.findViewById<View>(R.id.titleBar).parent as ViewGroup).getChildAt(1) as ImageView
            // createdFromResId tells which resource the drawable was loaded from.
            assertEquals(table, shadowOf(image.drawable).createdFromResId)
            activity.findViewById<View>(R.id.iv_lb1).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
