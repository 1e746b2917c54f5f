/*
 * Plays a raw sound on each click through GameState's one shared MediaPlayer, creating it on the
 * first click and otherwise reloading it from the raw resource, then starting it through
 * GameState.
 */
package adapter

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import game.GameState

/** Plays the raw sound on each click through the shared player. NineNineActivity passes code 1. */
class SoundClickListener(private val sound: Int, private val code: Int, private val activity: Activity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val player = GameState.mediaPlayer
        if (player == null) {
            GameState.mediaPlayer = MediaPlayer.create(activity, sound)
        } else {
            // A player that already holds a source must be reset before setDataSource accepts
            // another.
            player.reset()
            val descriptor = activity.resources.openRawResourceFd(sound)
            player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            descriptor.close()
            player.prepare()
        }
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }
}
