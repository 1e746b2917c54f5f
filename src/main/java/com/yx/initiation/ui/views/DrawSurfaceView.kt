/*
 * Records every stroke into one Path and redraws it whole in onDraw with a 12 px black
 * anti-aliased line.
 */
package com.yx.initiation.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A finger drags lines on it; clean() wipes them all.
 */
class DrawSurfaceView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12f
        color = Color.BLACK
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // moveTo starts a new subpath on each touch-down, so separate strokes are not joined
            // by a line.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
        }
        invalidate()
        // Returning true claims the gesture, so the move events that follow are delivered here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    fun clean() {
        path.reset()
        invalidate()
    }
}
