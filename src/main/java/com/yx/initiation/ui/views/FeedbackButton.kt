/*
 * A card holding one image that gives press feedback: while touched, its elevation and vertical
 * offset drop to zero, and they are restored on release or cancel. Construction inflates the
 * layout, builds the binding and reads the image resource from the styled attribute. It also
 * records the current translations as the resting state. setOrgTranslationY and setOrgTranslationZ
 * move the card and update that resting state together.
 */
package com.yx.initiation.ui.views

import resource.ResourceUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.yx.initiation.R
import databinding.FeedbackButtonBinding

import utils.DensityUtils

class FeedbackButton(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    private lateinit var binding: FeedbackButtonBinding

    /**
     * Writing src shows that resource in the image right away; this relies on binding, which init
     * assigns before its first write.
     */
    var src: Int = 0
        set(value) {
            field = value
            binding.image.setImageResource(src)
        }


    private var originalTranslationZ = 6F
    private var originalTranslationY = -3F


    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.FeedbackButton2, 0, 0)
        val rootView = LayoutInflater.from(context).inflate(R.layout.feedback_button, this, true)
        // Fails at construction, naming the resource, if the inflated layout lacks the image view.
        val imageView = ResourceUtils.findChildViewById(rootView, R.id.iv_img) as ImageView?
        if (imageView == null) {
            val resourceName = rootView.resources.getResourceName(R.id.iv_img)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = FeedbackButtonBinding(rootView as CardView, imageView)
        // The translations present at construction become the resting state restored on ACTION_UP
        // and ACTION_CANCEL.
        originalTranslationY = this.translationY
        originalTranslationZ = this.translationZ
        try {
            // Index 0 of the styleable array; 0 means no image was given.
            src = array.getResourceId(0, 0)
            if(src != 0){
                binding.image.setImageResource(src)
            }
        } finally {
            array.recycle()

        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(event)
    }

    fun getImageView(): ImageView{
        return binding.image
    }

    /**
     * Returns true for every event, so this view keeps receiving the rest of each gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when (event?. action) {
            MotionEvent.ACTION_DOWN ->{
                // Pressed: the card lies flat, with no elevation and no offset.
                translationZ = DensityUtils.dpToPx(context, 0F)
                translationY = DensityUtils.dpToPx(context, 0F)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                translationZ = originalTranslationZ
                translationY = originalTranslationY
            }
            MotionEvent.ACTION_OUTSIDE -> {
                // ACTION_OUTSIDE sets 10 dp elevation and a -3 dp offset rather than the stored
                // resting values.
                translationZ = DensityUtils.dpToPx(context, 10F)
                translationY = DensityUtils.dpToPx(context, -3F)
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Moves the card and makes the new position the one restored after each press.
     */
    fun setOrgTranslationY(translationY: Float) {
        this.translationY = translationY
        this.originalTranslationY = this.translationY
    }

    fun setOrgTranslationZ(translationZ: Float) {
        this.translationZ = translationZ
        this.originalTranslationZ = this.translationZ
    }

}
