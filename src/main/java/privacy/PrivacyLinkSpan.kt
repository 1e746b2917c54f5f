/*
 * Opens the privacy policy page in the article browser when its span in the dialog tip is tapped,
 * and does nothing if the dialog's stored context is null.
 */
package privacy

import android.text.style.ClickableSpan
import android.view.View
import com.yx.initiation.ui.activity.ArticleBrowserActivity

class PrivacyLinkSpan(private val dialog: PrivacyDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        dialog.dialogContext?.let {
            ArticleBrowserActivity.ArticleBrowserLauncher.start(
                it,
                "https://www.app.example/legal/privacy-mi.html",
                "隐私政策"
            )
        }
    }

}
