package utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

/** Colours the status bar of the activity that ctx is; other contexts are left alone. */
object StatusBarUtils {

    @JvmStatic
    fun setStatusBarColor(ctx: Context, colorRes: Int) {
        (ctx as? Activity)?.window?.statusBarColor = ContextCompat.getColor(ctx, colorRes)
    }

    /** Dark status-bar icons, for a light bar. */
    @JvmStatic
    fun setLightStatusBar(ctx: Context) {
        val decor = (ctx as? Activity)?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
