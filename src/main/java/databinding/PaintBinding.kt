/*
 * Looks up the save, colour and clean buttons, the UnfoldViewGroup uvg_color_plan and the
 * DrawSurfaceView dsv_canvas once, when built from an inflated fragment_tab_painting root.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.yx.initiation.R
import com.yx.initiation.ui.views.DrawSurfaceView
import com.yx.initiation.ui.views.UnfoldViewGroup

/** View binding of fragment_tab_painting. */
class PaintBinding(val root: LinearLayout) {
    /**
     * findViewById returns a platform type, so a missing id makes construction throw when the null
     * meets the non-null property.
     */
    val save: Button = root.findViewById(R.id.save)
    val btColor: Button = root.findViewById(R.id.bt_color)
    val clean: Button = root.findViewById(R.id.clean)
    val uvgColorPlan: UnfoldViewGroup = root.findViewById(R.id.uvg_color_plan)
    val surfaceView: DrawSurfaceView = root.findViewById(R.id.dsv_canvas)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PaintBinding {
            val root = inflater.inflate(R.layout.fragment_tab_painting, container, false) as LinearLayout
            if (attachToRoot) container?.addView(root)
            return PaintBinding(root)
        }
    }
}
