package app.ui.misc

import adapter.NumCardAdapter
import com.yx.initiation.ui.activity.NumCardActivity

class NumCardSelectListener(private val activity: NumCardActivity) : NumCardAdapter.PageSelectListener {
    override fun selectPage(index: Int) {
        // Moves the pager to the chosen index, using the default smooth scroll.
        activity.binding.viewPager.setCurrentItem(index)
    }
}
