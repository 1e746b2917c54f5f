package app.ui.misc

import android.view.View
import com.yx.initiation.ui.activity.TenLatticeActivity

/** Hands a click on TenLatticeActivity's views to its onCellClick, which tells them apart by id; code only says which view it was set on. */
class TenLatticeCellClickListener(private val activity: TenLatticeActivity, val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onCellClick(view)
    }
}
