/*
 * Hooks page-load completion for the article browser, running the default WebViewClient handling
 * whenever a page finishes loading.
 */
package app.ui.misc

import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.yx.initiation.ui.activity.ArticleBrowserActivity

class ArticleWebClient(private val activity: ArticleBrowserActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (TextUtils.isEmpty(view.title)) {
        }
    }
}
