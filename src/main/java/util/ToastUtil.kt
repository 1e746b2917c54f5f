/*
 * Shows text as a short toast in the given context.
 */
package util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun show(ctx: Context, text: String) {
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
    }
}
