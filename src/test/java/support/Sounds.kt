package support

import game.GameState
import org.robolectric.shadows.ShadowMediaPlayer

/** Robolectric's MediaPlayer decodes nothing: each source the app plays counts as a 100 ms clip. */
object Sounds {
    fun allow() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        GameState.mediaPlayer = null
        GameState.activePlayer = null
    }
}
