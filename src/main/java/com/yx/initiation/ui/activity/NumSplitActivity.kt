/*
 * Holds the split in two counts, left and right, whose sum stays fixed within a round. move shifts
 * one unit between them, and show pushes both counts into the two NumberGridAdapters and the text
 * counters. A Timer schedules SplitTimerTask every second after a one-second wait, and onTimerTick
 * counts secondsLeft down, starting a new round at zero.
 */
package com.yx.initiation.ui.activity

import adapter.NumberGridAdapter
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.misc.SplitTimerTask
import base.BaseActivity
import com.yx.initiation.R
import utils.StatusBarUtils
import java.util.Random
import java.util.Timer

/**
 * 数的分成: 2 to 10 turnips start in the left zone; a tap on a zone moves one turnip into it from
 * the other. The counters show the number and its two parts; when the countdown runs out a new
 * round starts.
 */
class NumSplitActivity : BaseActivity() {
    companion object {
        const val ROUND_SECONDS = 30
    }

    private val timer = Timer()
    private lateinit var leftAdapter: NumberGridAdapter
    private lateinit var rightAdapter: NumberGridAdapter
    private var left = 0
    private var right = 0
    private var secondsLeft = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_num_split)
        StatusBarUtils.setStatusBarColor(this, R.color.white)
        StatusBarUtils.setLightStatusBar(this)
        val titleBar = findViewById<View>(R.id.titleBar)
        titleBar.findViewById<AppCompatTextView>(R.id.actv_title).text = "数的分成"
        titleBar.findViewById<ImageView>(R.id.iv_lb1).run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_arror_left)
            setOnClickListener { finish() }
        }
        leftAdapter = NumberGridAdapter(this)
        rightAdapter = NumberGridAdapter(this)
        leftAdapter.layoutId = R.mipmap.ic_turnip
        rightAdapter.layoutId = R.mipmap.ic_turnip
        findViewById<GridView>(R.id.gl_turnip_left).adapter = leftAdapter
        findViewById<GridView>(R.id.gl_turnip_right).adapter = rightAdapter
        findViewById<View>(R.id.v_left_hot_zone).setOnClickListener { move(1) }
        findViewById<View>(R.id.v_right_hot_zone).setOnClickListener { move(-1) }
        newRound()
        timer.schedule(SplitTimerTask(this), 1000, 1000)
    }

    private fun newRound() {
        // nextInt(9) gives 0 to 8, so the round's number is 2 to 10, all of it on the left at the
        // start.
        left = Random().nextInt(9) + 2
        right = 0
        secondsLeft = ROUND_SECONDS
        show()
    }

    /** One turnip to the left (step 1) or to the right (step -1), if the other side has one. */
    private fun move(step: Int) {
        // A tap on the left zone (step 1) needs a turnip on the right to take. With left 5 and
        // right 0, a right-zone tap gives left 4 and right 1, while a left-zone tap returns here
        // unchanged.
        if (if (step > 0) right == 0 else left == 0) return
        left += step
        right -= step
        show()
    }

    fun onTimerTick() {
        // Starting from 30, the display shows 29 down to 1; the tick that reaches 0 calls
        // newRound, which restores 30 and picks a fresh number.
        secondsLeft--
        if (secondsLeft > 0) show() else newRound()
    }

    private fun show() {
        leftAdapter.number = left
        rightAdapter.number = right
        // The adapters redraw their cells only after notifyDataSetChanged.
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
        show(R.id.tv_counter, left + right)
        show(R.id.tv_left, left)
        show(R.id.tv_right, right)
        show(R.id.tv_count_down, secondsLeft)
    }

    private fun show(id: Int, value: Int) {
        findViewById<TextView>(id).text = value.toString()
    }

    override fun onDestroy() {
        // Cancelling ends the repeating schedule, which would otherwise keep running after the
        // screen closes.
        timer.cancel()
        super.onDestroy()
    }
}
