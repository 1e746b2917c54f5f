/*
 * Feeds a grid of ten buttons inflated from item_numcard_btn. Button i shows i + 1 and passes the
 * zero-based i to selectListener, the same index at which NumCardPagerAdapter places the card
 * showing that number.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.yx.initiation.R

/** NumCardActivity's ten number buttons; a tap asks selectListener for that card. */
class NumCardGridAdapter(private val context: Context) : BaseAdapter() {
    interface PageSelectListener {
        fun selectPage(index: Int)
    }

    var selectListener: PageSelectListener? = null

    override fun getCount() = 10

    override fun getItem(position: Int) = position + 1

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast needs the layout's root to be a TextView; a recycled view is reused as it is
        // and only relabelled.
        val button = (convertView ?: LayoutInflater.from(context).inflate(R.layout.item_numcard_btn, parent, false)) as TextView
        button.text = (position + 1).toString()
        button.setOnClickListener { selectListener?.selectPage(position) }
        return button
    }
}
