/*
 * Wraps an inflated fragment_tab_calculator root. The constructor looks up every listed view by
 * id, in declaration order, and exposes each one as a Java field for callers such as
 * BasePresenter.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yx.initiation.R
import resource.ResourceUtils

/** The views of fragment_tab_calculator: the game buttons, the question row, the timer and the keypad. */
class MemoryTrainingBinding(@JvmField val root: LinearLayout) {
    /**
     * Property initialisers run during construction after root is assigned, so each lookup
     * searches the finished hierarchy; a missing id throws through the !! in find.
     */
    @JvmField val btArithmetic: View = find(R.id.bt_arithmetic)
    @JvmField val btPlus: View = find(R.id.bt_plus)
    @JvmField val btMulDiv: View = find(R.id.bt_mul_div)
    @JvmField val btCompare: View = find(R.id.bt_compare)
    @JvmField val firstNumber: TextView = find(R.id.first_number)
    @JvmField val calulateOperator: TextView = find(R.id.calulate_operator)
    @JvmField val secondNumber: TextView = find(R.id.second_number)
    @JvmField val equalsSign: TextView = find(R.id.equals_sign)
    @JvmField val resultNumber: TextView = find(R.id.result_number)
    @JvmField val questionProgress: TextView = find(R.id.question_progress)
    @JvmField val timerText: TextView = find(R.id.timer_text)
    @JvmField val timerProgress: ProgressBar = find(R.id.timer_progress)
    /** Keys 0 to 9, each showing its digit. */
    @JvmField val digitKeys: List<TextView> = find<LinearLayout>(R.id.digit_keys).let { keys ->
        (0 until keys.childCount).map { keys.getChildAt(it) as TextView }
    }
    @JvmField val keyGreater: View = find(R.id.key_greater)
    @JvmField val keyLess: View = find(R.id.key_less)
    @JvmField val keyEquals: View = find(R.id.key_equals)
    @JvmField val keyClear: View = find(R.id.key_clear)
    @JvmField val check: View = find(R.id.check)
    @JvmField val actionButton: View = find(R.id.action_button)

    /**
     * T comes from the declared property type, so a view of another class fails when the field is
     * assigned.
     */
    private fun <T : View> find(id: Int): T = ResourceUtils.findChildViewById<T>(root, id)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): MemoryTrainingBinding {
            val root = inflater.inflate(R.layout.fragment_tab_calculator, container, false) as LinearLayout
            // Inflating with false and then adding by hand has the same result as attaching, and
            // with a null container nothing is added.
            if (attachToRoot) container?.addView(root)
            return MemoryTrainingBinding(root)
        }
    }
}
