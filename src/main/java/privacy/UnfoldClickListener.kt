package privacy

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.yx.initiation.ui.views.UnfoldViewGroup
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Tapping the main button unfolds the group's other children out of it and taps again fold them;
 * group.flag keeps the state, since each layout pass makes a new listener.
 */
class UnfoldClickListener(
    private val group: UnfoldViewGroup,
    private val count: Int,
    private val mainButton: View
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (group.flag == group.ACTION_EXPAND) {
            group.collapseChildren()
            group.rotateView(mainButton, group.ACTION_CLOSE)
            group.flag = group.ACTION_CLOSE
            return
        }
        // The children fan out leftwards on a half circle of radius group.length.
        for (i in 1 until count) {
            val child = group.getChildAt(i)
            val angle = PI * i / count
            child.visibility = View.VISIBLE
            val animSet = AnimatorSet()
            animSet.play(ObjectAnimator.ofFloat(child, "translationX", (-group.length * sin(angle)).toFloat()))
                .with(ObjectAnimator.ofFloat(child, "translationY", (-group.length * cos(angle)).toFloat()))
                .with(ObjectAnimator.ofFloat(child, "alpha", 0f, 1f))
            animSet.setDuration(group.mDuration.toLong()).start()
        }
        group.rotateView(mainButton, group.ACTION_EXPAND)
        group.flag = group.ACTION_EXPAND
    }
}
