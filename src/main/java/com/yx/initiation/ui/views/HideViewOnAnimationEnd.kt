/*
 * Animator listener that makes the given view invisible when the animation ends, and does nothing
 * for a null view.
 */
package com.yx.initiation.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewOnAnimationEnd(private val view: View?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view?.visibility = View.INVISIBLE
    }

}
