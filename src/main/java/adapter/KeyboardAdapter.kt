/*
 * A GridView adapter for a keypad of 18 keys. Each cell is a plain centred TextView with the
 * lattice background, labelled with its position plus one, and a tap reports the zero-based
 * position to callback.
 */
package adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.yx.initiation.R

/** Number keys 1 to 18 (the largest sum of two numbers 1..9); a tap hands the key's position to callback. */
class KeyboardAdapter(private val context: Context) : BaseAdapter() {
    var callback: ItemSelectListener? = null

    interface ItemSelectListener {
        fun selectItem(position: Int)
    }

    override fun getCount() = 18

    override fun getItem(position: Int) = position + 1

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val key = convertView as TextView? ?: TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 24f
            setPadding(0, 16, 0, 16)
            setBackgroundResource(R.drawable.lattice_item)
        }
        key.text = (position + 1).toString()
        // The listener is set again on every bind because a recycled view may have shown another
        // key. With no callback set, a tap does nothing.
        key.setOnClickListener { callback?.selectItem(position) }
        return key
    }
}
