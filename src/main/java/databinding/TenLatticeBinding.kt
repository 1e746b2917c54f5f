package databinding

import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** View binding of activity_ten_lattice (TenLatticeActivity's binding). */
class TenLatticeBinding(
    val root: LinearLayout,
    val blueGrid: GridView,
    val keyboardGrid: GridView,
    val redGrid: GridView,
    val resetButton: ImageView,
    val redCell: TextView,
    val answerCell: TextView,
    val blueCell: TextView,
)
