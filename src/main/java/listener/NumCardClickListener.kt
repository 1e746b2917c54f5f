package listener

import android.view.View
import com.yx.initiation.ui.activity.NumCardActivity

/** NumCardActivity's clicks by code: 0 closes it (back arrow), 1 hands the click to its onClick (next). */
class NumCardClickListener(private val activity: NumCardActivity, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> activity.finish()
            1 -> activity.onClick(v)
        }
    }
}
