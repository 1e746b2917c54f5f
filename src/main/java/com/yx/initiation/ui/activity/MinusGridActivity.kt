/*
 * Shows the subtraction table screen, whose content comes wholly from its layout. onCreate
 * inflates that layout, sets a white, light-styled status bar and titles the bar. It also turns
 * the title bar's left image into a back arrow handled by an AgreeClickListener built with 1 and
 * this activity.
 */
package com.yx.initiation.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import base.BaseActivity
import app.ui.misc.AgreeClickListener
import utils.StatusBarUtils

class MinusGridActivity : BaseActivity()
{
    companion object
    {
        const val defaultCode = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(com.yx.initiation.R.layout.activity_minus_grid, null, false)
            ?: throw NullPointerException("rootView")
        // The cast needs the layout's root to be a LinearLayout; any other root type makes
        // onCreate throw ClassCastException.
        setContentView(rootView as LinearLayout)
        StatusBarUtils.setStatusBarColor(
            hostActivity, com.yx.initiation.R.color.white)
        StatusBarUtils.setLightStatusBar(hostActivity)

        val titleBar = findViewById<View>(com.yx.initiation.R.id.titleBar)
        val backListener = AgreeClickListener(1, this)
        // back button on the left of the title bar
        val backImage = titleBar.findViewById<ImageView>(com.yx.initiation.R.id.iv_lb1)
        backImage.visibility = View.VISIBLE
        backImage.setImageResource(com.yx.initiation.R.mipmap.ic_arror_left)
        backImage.setOnClickListener(backListener)
        // title text in the title bar
        titleBar.findViewById<AppCompatTextView>(com.yx.initiation.R.id.actv_title).text = "减法表"
    }
}
