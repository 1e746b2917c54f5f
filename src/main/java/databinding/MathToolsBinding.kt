/*
 * Inflates fragment_tab_math_tool and collects its six tile views. The root is attached to
 * container only when asked and only if a container is given.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.yx.initiation.R

/** View binding of fragment_tab_math_tool: its six tiles mfl_*. */
class MathToolsBinding(
    val root: LinearLayout,
    val mflPlus: View,
    val mflMulDiv: View,
    val mflBlueEyes: View,
    val mflLittleLittle: View,
    val mflBlueBrain: View,
    val mflPlusList: View
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): MathToolsBinding {
            val root = inflater.inflate(R.layout.fragment_tab_math_tool, container, false) as LinearLayout
            if (attachToRoot) container?.addView(root)
            // The !! makes inflate throw NullPointerException when a tile id is absent from the
            // layout, instead of handing out a null view.
            fun tile(id: Int) = root.findViewById<View>(id)!!
            return MathToolsBinding(root, tile(R.id.mfl_plus), tile(R.id.mfl_mul_div), tile(R.id.mfl_blue_eyes),
                tile(R.id.mfl_little_little), tile(R.id.mfl_blue_brain), tile(R.id.mfl_plus_list))
        }
    }
}
