package widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager

/**
 * Builds a plain dialog around one content view. setSize gives the window's width: the width
 * itself when it is positive, else that ratio of the screen's width.
 */
class DialogBuilder(val activity: Activity) {
    lateinit var dialog: Dialog
    private var width = WindowManager.LayoutParams.WRAP_CONTENT
    private var ratio = 0f

    fun setSize(width: Int, ratio: Float): DialogBuilder {
        this.width = width
        this.ratio = ratio
        return this
    }

    fun setContentView(view: View): DialogBuilder {
        dialog = Dialog(activity)
        dialog.setContentView(view)
        val w = if (width > 0) width else (activity.resources.displayMetrics.widthPixels * ratio).toInt()
        dialog.window?.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
        return this
    }
}
