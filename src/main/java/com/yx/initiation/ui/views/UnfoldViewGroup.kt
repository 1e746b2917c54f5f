/*
 * Fixed-size container that stacks every child on the first child, which sits at the right edge
 * and is centred vertically; while folded, the other children are hidden. Each layout pass
 * reattaches a click listener on the main button and a touch listener on every other child.
 * collapseChildren slides the extra children back onto the button and fades them out, then hides
 * them. rotateView turns a view to 135 or 0 degrees over mDuration.
 */
package com.yx.initiation.ui.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import privacy.UnfoldClickListener
import privacy.UnfoldTouchListener

class UnfoldViewGroup(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {
    lateinit var mainButton: View
    val ACTION_EXPAND = 1
    val ACTION_NONE = -1
    val ACTION_CLOSE = 2
    private val ACTION_ROTATE = 3
    /**
     * The view always measures to mWidth by mHeight, whatever size the parent offers.
     */
    var mWidth = 400
    var mHeight = 620
    var length = 200
    /**
     * Any value other than ACTION_EXPAND counts as folded in onLayout; the starting value 3 equals
     * ACTION_ROTATE.
     */
    var flag = 3

    //缩放比例
    var mScale = 0.8f

    // 内部View的散开／收缩动画时间
    var mDuration = 400

    private fun setMainButtonListener(mainButton: View) {
        val count = getChildCount()
        // The child count is captured when the listener is built; onLayout rebuilds it on each
        // pass, so it follows added or removed children.
        mainButton.setOnClickListener(UnfoldClickListener(this, count, mainButton))
    }

    fun collapseChildren() {
        val count = getChildCount()
        // Starts at 1 because child 0 is the main button, which never moves.
        for (i in 1 until count) {
            val childView = getChildAt(i)
            val anim1 = ObjectAnimator.ofFloat(childView, "translationX", 0f)
            val anim2 = ObjectAnimator.ofFloat(childView, "translationY", 0f)
            val anim3 = ObjectAnimator.ofFloat(childView, "alpha", 0f)

            val animSet = AnimatorSet()
            animSet.play(anim1).with(anim2).with(anim3)
            animSet.setDuration(mDuration.toLong()).interpolator =
                AccelerateDecelerateInterpolator()
            animSet.start()
            // Visibility changes to INVISIBLE only once the slide and fade end.
            animSet.addListener(HideViewOnAnimationEnd(childView))
        }
    }

    fun rotateView(view: View?, flag: Int) {
        val anim: ObjectAnimator
        // Any flag other than ACTION_EXPAND turns the view back to 0 degrees.
        if (flag == ACTION_EXPAND) {
            anim = ObjectAnimator.ofFloat(view, "rotation", 135f)
        } else {
            anim = ObjectAnimator.ofFloat(view, "rotation", 0f)
        }
        anim.setDuration(mDuration.toLong()).start()
    }

    // 此处的 l, t, r, b 为建议值，由于我们一般需要微调View的位置，因此，
    // 自定义View一般不会采用，而是需要自己计算每个子View的位置。
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val count = childCount

        if (count == 0) {
            return
        }

        // 第1个子View作为主按钮
        mainButton = getChildAt(0)

        // Every child gets the main button's measured size, not its own; with the defaults 400 by
        // 620 and a 100 by 100 button, the bounds are (300, 260, 400, 360).
        val childWidth = mainButton.measuredWidth
        val childHeight = mainButton.measuredHeight

        // 主按钮放置在ViewGroup右侧、垂直居中
        mainButton.layout(
            (mWidth - childWidth), (mHeight - childHeight) / 2,
            mWidth, (mHeight - childHeight) / 2 + childHeight
        )

        // 其余子View与主按钮重叠放置并隐藏
        for (i in 1 until count) {
            val child = getChildAt(i)
            child.layout(
                (mWidth - childWidth), (mHeight - childHeight) / 2, mWidth,
                (mHeight - childHeight) / 2 + childHeight
            )
            // While folded, every layout pass hides these children again; their listeners are
            // reattached below.
            if (flag != ACTION_EXPAND) child.visibility = View.INVISIBLE
        }

        // Listeners are replaced on every layout pass, so each one holds the current children and
        // count.
        setMainButtonListener(mainButton)

        for (j in 1 until count) {
            val child = getChildAt(j)
            child.setOnTouchListener(UnfoldTouchListener(this, child))
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by the super call is overwritten below; measureChildren provides the
        // measured sizes that onLayout reads.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 指定子父控件自身的宽高
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(mWidth, mHeight)

    }

    companion object {

        const val STATE_FOLDED = 0
    }

}
