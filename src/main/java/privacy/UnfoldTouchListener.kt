/*
 * Turns a tap on the view into a sequence of actions on the unfolding group. It collapses the
 * group's children, rotates its main button with ACTION_NONE and sets flag to ACTION_CLOSE. Only
 * after that does it fire the target view's click.
 */
package privacy

import android.view.MotionEvent
import android.view.View
import com.yx.initiation.ui.views.UnfoldViewGroup

class UnfoldTouchListener(private val group: UnfoldViewGroup, private val target: View) :
    View.OnTouchListener {

    private var downX = 0
    private var downY = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.x.toInt()
                val upY = event.y.toInt()
                // a release at the press position counts as a click
                if (upX == downX && upY == downY) {
                    group.collapseChildren()
                    group.rotateView(group.mainButton, group.ACTION_NONE)
                    group.flag = group.ACTION_CLOSE

                    target.callOnClick()
                }
            }
        }
        // Every event is consumed, so ACTION_UP still reaches this listener after ACTION_DOWN.
        // Coordinates are cut to whole pixels, so a move of one pixel cancels the click.
        return true
    }

}
