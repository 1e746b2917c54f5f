package utils

import android.content.Context

/** dp to pixels at the screen's density. */
object DensityUtils {

    @JvmStatic
    fun dpToPx(ctx: Context, dp: Float): Float = dp * ctx.resources.displayMetrics.density

    /** Rounded to whole pixels, for sizes and margins. */
    @JvmStatic
    fun dp2px(ctx: Context, dp: Float): Int = Math.round(dpToPx(ctx, dp))
}
