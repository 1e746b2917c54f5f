/*
 * Moves the number card pager to whichever index the grid adapter reports as chosen.
 */
package app.ui.misc

import adapter.NumCardGridAdapter
import com.yx.initiation.ui.activity.NumCardActivity

class NumCardSelectListener(private val activity: NumCardActivity) : NumCardGridAdapter.PageSelectListener {
    override fun selectPage(index: Int) {
        activity.binding.pager.setCurrentItem(index)
    }
}
