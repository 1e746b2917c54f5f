package databinding

import android.widget.LinearLayout

/** View binding of activity_nine_nine: the nine rows ll_1x … ll_9x. */
class NineNineBinding(
    val root: LinearLayout,
    val ll1x: LinearLayout, val ll2x: LinearLayout, val ll3x: LinearLayout,
    val ll4x: LinearLayout, val ll5x: LinearLayout, val ll6x: LinearLayout,
    val ll7x: LinearLayout, val ll8x: LinearLayout, val ll9x: LinearLayout
)
