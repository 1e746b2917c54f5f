/*
 * Announces the current level of a MulDivPresenter one second after it is launched. It loads the
 * raw clip named for that level into the shared GameState player and starts it.
 */
package presenter

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import game.GameState
import resource.ResourceUtils
import kotlinx.coroutines.delay

class MulDivNextLevelJob(private val presenter: MulDivPresenter) {

    suspend operator fun invoke() {
        delay(1000)
        try {
            // level is read after the delay, so nextQuestion's level change is already applied:
            // level 2 loads "muldiv_2".
            val resourceId = ResourceUtils.getResId(presenter.activity, "raw", "muldiv_${presenter.level}")
            val player = GameState.mediaPlayer
            if (player == null) {
                GameState.mediaPlayer = MediaPlayer.create(presenter.activity, resourceId)
            } else {
                player.reset()
                val descriptor: AssetFileDescriptor = presenter.activity.resources.openRawResourceFd(resourceId)
                GameState.mediaPlayer?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                descriptor.close()
                GameState.mediaPlayer?.prepare()
            }
            GameState.activePlayer = GameState.mediaPlayer!!
            GameState.startPlayback()
        } catch (e: Exception) {
            e.message
        }
    }
}
