package app.ui.misc

import android.view.View
import com.yx.initiation.ui.activity.AboutActivity
import com.yx.initiation.ui.activity.MinusGridActivity
import com.yx.initiation.ui.activity.NumCardActivity
import privacy.PrivacyDialog

/**
 * One click listener for several screens; code says what target is: 0 closes AboutActivity, 1
 * closes MinusGridActivity, 2 hands the click to NumCardActivity.onClick, 4 agrees in the
 * PrivacyDialog.
 */
class AgreeClickListener(private val code: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (code) {
            0 -> (target as AboutActivity).finish()
            1 -> (target as MinusGridActivity).finish()
            2 -> (target as NumCardActivity).onClick(v)
            4 -> {
                val dialog = target as PrivacyDialog
                dialog.dismiss()
                dialog.listener?.onAgree()
            }
        }
    }
}
