/*
 * Opens the agreement page in the article browser, titled in Chinese, when its span in the privacy
 * dialog's tip text is tapped.
 */
package privacy

import android.text.style.ClickableSpan
import android.view.View
import com.yx.initiation.ui.activity.ArticleBrowserActivity

class AgreementLinkSpan(private val dialog: PrivacyDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        ArticleBrowserActivity.ArticleBrowserLauncher.start(
            dialog.context,
            "https://www.app.example/legal/agreement-mi.html",
            "用户协议"
        )
    }

}
