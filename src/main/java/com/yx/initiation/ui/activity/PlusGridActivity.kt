/*
 * Sets a white, light status bar, shows the title bar's back arrow and titles the screen. The
 * arrow is wired to ActionClickListener with code 3 and this activity. The table itself comes
 * entirely from activity_plus_grid.
 */
package com.yx.initiation.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import base.BaseActivity
import com.yx.initiation.R
import presenter.ActionClickListener
import utils.StatusBarUtils

/** 加法表: the twin of MinusGridActivity. */
class PlusGridActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plus_grid)
        StatusBarUtils.setStatusBarColor(hostActivity, R.color.white)
        StatusBarUtils.setLightStatusBar(hostActivity)
        val titleBar = findViewById<View>(R.id.titleBar)
        val backImage = titleBar.findViewById<ImageView>(R.id.iv_lb1)
        backImage.visibility = View.VISIBLE
        backImage.setImageResource(R.mipmap.ic_arror_left)
        // The listener gets this activity as its target; what code 3 does with it is decided in
        // ActionClickListener.
        backImage.setOnClickListener(ActionClickListener(3, this))
        titleBar.findViewById<AppCompatTextView>(R.id.actv_title).text = "加法表"
    }
}
