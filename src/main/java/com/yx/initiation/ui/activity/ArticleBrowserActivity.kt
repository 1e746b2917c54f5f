/*
 * Shows a web page in a WebView under a title bar. A caller opens it through start(), which packs
 * the URL and title into intent extras. onCreate reads those extras back, shows the title, wires a
 * back arrow and configures the WebView before loading the URL. The isOutSource extra chooses
 * between enabling JavaScript and enlarging the text. Page navigation is handed to an
 * ArticleWebClient built with this activity.
 */
package com.yx.initiation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import presenter.ActionClickListener
import base.BaseActivity
import app.ui.misc.ArticleWebClient
import utils.StatusBarUtils

class ArticleBrowserActivity : BaseActivity()
{
    companion object ArticleBrowserLauncher
    {
        const val defaultCode = 0

        // Both flags are written as false, so a page opened this way keeps JavaScript off and gets
        // the enlarged text in onCreate. A null url or title is stored as given.
        fun start(context: Context, url: String?, title: String?)
        {
            val intent = Intent(context, ArticleBrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("isShowAd", false)
            intent.putExtra("isOutSource", false)
            context.startActivity(intent)
        }
    }

    private var title: String? = null
    var isOutSource = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(com.yx.initiation.R.layout.activity_article)

        StatusBarUtils.setStatusBarColor(
            hostActivity, com.yx.initiation.R.color.white)
        StatusBarUtils.setLightStatusBar(hostActivity)
        title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        intent.getBooleanExtra("isShowAd", false)
        isOutSource = intent.getBooleanExtra("isOutSource", false)

        val webView = findViewById<WebView>(com.yx.initiation.R.id.jiSuWebView)
        // banner container, not used on this page
        findViewById<FrameLayout>(com.yx.initiation.R.id.fl_ad)
        // A missing title becomes an empty string, so the title bar shows blank text instead of
        // receiving null.
        title = title ?: ""
        val titleBar = findViewById<View>(com.yx.initiation.R.id.titleBar)
        // title text in the title bar
        titleBar.findViewById<AppCompatTextView>(com.yx.initiation.R.id.actv_title).text = title
        val backListener = ActionClickListener(1, this)
        // back button on the left of the title bar
        val backImage = titleBar.findViewById<ImageView>(com.yx.initiation.R.id.iv_lb1)
        backImage.visibility = View.VISIBLE
        backImage.setImageResource(com.yx.initiation.R.mipmap.ic_arror_left)
        backImage.setOnClickListener(backListener)

        val settings = webView.settings

        settings.useWideViewPort = true // 设置此属性，可任意比例缩放
        settings.loadWithOverviewMode = true // 设置是否使用overview mode加载图片
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        if (isOutSource)
        {
            settings.javaScriptEnabled = true // 设置支持javascript脚本
        }
        else
        {
            // With JavaScript left off, text is drawn at 250 percent of its normal size.
            settings.textZoom = 250
        }
        settings.setSupportZoom(true) // 设置可以支持缩放
        settings.builtInZoomControls = true // 设置出现缩放工具

        // With no url extra nothing is loaded, and the WebView stays empty.
        if (url != null)
        {
            webView.loadUrl(url)
        }
        webView.webViewClient = ArticleWebClient(this)
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroy()
    {
        super.onDestroy()
    }
}
