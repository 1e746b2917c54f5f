/*
 * Shows a static about screen. It inflates its layout, paints the status bar white and fills the
 * version view with a fixed label. It then turns the title bar's left image into a back arrow
 * whose clicks go to an AgreeClickListener built with 0 and this activity.
 */
package com.yx.initiation.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.BaseActivity
import app.ui.misc.AgreeClickListener
import utils.StatusBarUtils

class AboutActivity : BaseActivity()
{
    companion object
    {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(com.yx.initiation.R.layout.activity_about)

        StatusBarUtils.setStatusBarColor(
            hostActivity, com.yx.initiation.R.color.white)

        // The version is a literal, so the screen shows 1.0 until this line is edited.
        findViewById<TextView>(com.yx.initiation.R.id.tv_version_name).text = "1.0"
        val titleBar = findViewById<View>(com.yx.initiation.R.id.titleBar)
        val backListener = AgreeClickListener(0, this)
        // back button on the left of the title bar
        val backImage = titleBar.findViewById<ImageView>(com.yx.initiation.R.id.iv_lb1)
        backImage.visibility = View.VISIBLE
        backImage.setImageResource(com.yx.initiation.R.mipmap.ic_arror_left)
        backImage.setOnClickListener(backListener)
    }
}
