/*
 * Draws ten ImageView cells 48dp high for a GridView. The caller sets number and layoutId, then
 * calls notifyDataSetChanged to redraw.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.yx.initiation.R
import utils.DensityUtils

/** A ten-frame: ten cells, the first `number` of them showing the image `layoutId`. */
class NumberGridAdapter(private val context: Context) : BaseAdapter() {
    var number = 0
    var layoutId = 0

    override fun getCount() = 10

    override fun getItem(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val cell = convertView as ImageView? ?: ImageView(context).apply {
            layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 48f))
            setBackgroundResource(R.drawable.lattice_item)
        }
        // Each bind sets or clears the image because views are recycled. With number 3, positions
        // 0 to 2 get layoutId and 3 to 9 get none; any number above 10 fills all cells, and 0
        // fills none.
        cell.setImageResource(if (position < number) layoutId else 0)
        return cell
    }
}
