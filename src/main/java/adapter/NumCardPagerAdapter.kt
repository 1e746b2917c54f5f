/*
 * Supplies a ViewPager2 with ten pages, each a full-size centred TextView built in code, whose
 * text is set on bind from its position.
 */
package adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The ten number cards of NumCardActivity's pager; card i shows i + 1. */
class NumCardPagerAdapter(private val context: Context) : RecyclerView.Adapter<NumCardPagerAdapter.CardHolder>() {
    class CardHolder(val card: TextView) : RecyclerView.ViewHolder(card)

    override fun getItemCount() = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardHolder(TextView(context).apply {
        // ViewPager2 rejects pages that do not fill it, so both dimensions must stay MATCH_PARENT.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        textSize = 120f
    })

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.card.text = (position + 1).toString()
    }
}
