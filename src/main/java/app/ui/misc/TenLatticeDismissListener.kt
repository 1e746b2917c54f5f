package app.ui.misc

import android.content.DialogInterface
import com.yx.initiation.ui.activity.TenLatticeActivity

/** Closing the success dialog starts a new round. */
class TenLatticeDismissListener(private val activity: TenLatticeActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.resetGame()
    }
}
