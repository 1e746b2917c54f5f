/*
 * Builds the multiplication table screen at run time. It inflates a layout holding nine row
 * containers, checks that each one exists, wraps them in a NineNineBinding and sets the content.
 * It then adds one FeedbackButton to row x for each y from x to 9, so the rows hold 9, 8, down to
 * 1 buttons, 45 in all. Each button's image and sound are looked up by name, and its clicks go to
 * a SoundClickListener carrying that sound.
 */
package com.yx.initiation.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.yx.initiation.ui.views.FeedbackButton
import presenter.ActionClickListener
import adapter.SoundClickListener
import base.BaseActivity
import databinding.NineNineBinding
import resource.ResourceUtils
import utils.DensityUtils
import utils.StatusBarUtils

/**
 * 九九乘法表
 */
class NineNineActivity : BaseActivity()
{
    companion object
    {
        const val defaultCode = 0
    }

    private lateinit var binding: NineNineBinding
    private lateinit var containers: ArrayList<LinearLayout>

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(com.yx.initiation.R.layout.activity_nine_nine, null, false)
        // Only builds the error, naming the absent view by its resource name; each lookup below
        // throws it when the lookup yields null.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id))
        val ll1x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_1x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_1x)
        val ll2x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_2x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_2x)
        val ll3x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_3x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_3x)
        val ll4x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_4x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_4x)
        val ll5x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_5x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_5x)
        val ll6x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_6x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_6x)
        val ll7x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_7x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_7x)
        val ll8x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_8x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_8x)
        val ll9x = ResourceUtils.findChildViewById(rootView, com.yx.initiation.R.id.ll_9x) as LinearLayout?
            ?: throw missingView(com.yx.initiation.R.id.ll_9x)
        // The root must itself be a LinearLayout for this cast, and the binding holds the nine
        // rows in order.
        binding = NineNineBinding(rootView as LinearLayout,
            ll1x, ll2x, ll3x, ll4x, ll5x, ll6x, ll7x, ll8x, ll9x)
        setContentView(rootView)
        StatusBarUtils.setStatusBarColor(
            hostActivity, com.yx.initiation.R.color.white)
        StatusBarUtils.setLightStatusBar(hostActivity)

        val titleBar = findViewById<View>(com.yx.initiation.R.id.titleBar)
        val backListener = ActionClickListener(2, this)
        // back button on the left of the title bar
        val backImage = titleBar.findViewById<ImageView>(com.yx.initiation.R.id.iv_lb1)
        backImage.visibility = View.VISIBLE
        backImage.setImageResource(com.yx.initiation.R.mipmap.ic_arror_left)
        backImage.setOnClickListener(backListener)
        // title text in the title bar
        titleBar.findViewById<AppCompatTextView>(com.yx.initiation.R.id.actv_title).text = "九九乘法表"

        // Index i holds the row for factor i + 1, and the list's size, 9, is the inner loop's
        // upper bound.
        containers = arrayListOf(
            binding.ll1x, binding.ll2x, binding.ll3x,
            binding.ll4x, binding.ll5x, binding.ll6x,
            binding.ll7x, binding.ll8x, binding.ll9x)

        for ((i, container) in containers.withIndex())
        {
            val x = i + 1

            // Starting y at x lists each product once with the smaller factor first; for example,
            // row 3 gets 3×3 through 3×9, seven buttons.
            for (y in x..containers.size)
            {
                // The image name joins both factors, for example x = 2, y = 5 gives mipmap
                // img_2x5.
                val pic = ResourceUtils.getResId(
                    this, "mipmap", "img_$x" + "x" + "$y")

                // Sound names join both digits with no separator, for example s25 for 2×5, which
                // stays unambiguous only while both factors are single digits.
                val sound = ResourceUtils.getResId(
                    this,
                    "raw",
                    "s$x$y"
                )
                val feedbackButton = FeedbackButton(this, null)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
                // The button is sized to its content, with a 10 dp top margin converted to pixels.
                layoutParams.setMargins(0, DensityUtils.dp2px(this, 10.0f), 0, 0)
                feedbackButton.layoutParams = layoutParams
                feedbackButton.src = pic
                // The button is given a -3 dp translation, 10 dp of elevation and a 5 dp corner
                // radius, each converted to pixels.
                feedbackButton.setOrgTranslationY(DensityUtils.dpToPx(this, -3.0f))
                feedbackButton.setOrgTranslationZ(DensityUtils.dpToPx(this, 10.0f))
                feedbackButton.radius = DensityUtils.dpToPx(this, 5.0f)
                // The listener receives the sound id found above, the constant 1 and this
                // activity.
                feedbackButton.setOnClickListener(SoundClickListener(sound, 1, this))
                container.addView(feedbackButton)
            }
        }
    }
}
