package databinding

import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/** View binding of activity_num_card: layout is the ad container fl_ad, pager the cards vp_cards. */
class NumCardBinding(
    val root: LinearLayout,
    val layout: FrameLayout,
    val gridView: GridView,
    val prevButton: ImageView,
    val nextButton: ImageView,
    val pager: ViewPager2
)
