/*
 * Plays a spoken clip each time a number card page is selected, using the shared GameState player
 * so that only one clip plays at a time. The clip is the raw resource named "numcard" plus the
 * one-based page number.
 */
package app.ui.misc

import android.media.MediaPlayer
import androidx.viewpager2.widget.ViewPager2
import com.yx.initiation.ui.activity.NumCardActivity
import game.GameState
import resource.ResourceUtils

class NumCardPageListener(private val activity: NumCardActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Pager positions start at 0 and clip names start at 1, so position 0 loads numcard1 and
        // position 9 loads numcard10.
        val resourceId = ResourceUtils.getResId(activity, "raw", "numcard" + (position + 1))
        // Reuse the shared player if there is one, otherwise create it
        val player = GameState.mediaPlayer
        if (player == null) {
            GameState.mediaPlayer = MediaPlayer.create(activity, resourceId)
        } else {
            // MediaPlayer accepts a new data source only after reset; MediaPlayer leaves closing
            // the descriptor to the caller, which is why it is closed right after setDataSource.
            player.reset()
            val descriptor = activity.resources.openRawResourceFd(resourceId)
            GameState.mediaPlayer?.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            descriptor.close()
            GameState.mediaPlayer?.prepare()
        }
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }
}
