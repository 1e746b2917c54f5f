package databinding

import android.widget.ImageView
import androidx.cardview.widget.CardView

/** View binding of feedback_button inside its FeedbackButton: the card and its image iv_img. */
class FeedbackButtonBinding(val root: CardView, val image: ImageView)
