package game

import android.media.MediaPlayer
import app.ads.RewardAds
import java.util.Random

/**
 * The sound player that every screen shares, and the reward-ad events a screen hands to
 * RewardAds, which change nothing in the game.
 */
class GameState : RewardAds.RewardAdEvents {

    override fun onRewardVerified() {
    }

    override fun onAdClose() {
    }

    override fun onVideoError() {
    }

    companion object {
        /** The one player that the screens reset and reload for each sound. */
        @JvmField
        var mediaPlayer: MediaPlayer? = null

        /** The player that startPlayback starts. */
        @JvmField
        var activePlayer: MediaPlayer? = null

        @JvmStatic
        fun startPlayback() {
            activePlayer?.start()
        }

        /**
         * The divisor shown for the dividend n: one of its divisors from 2 to 9, picked at random,
         * so the quotient is whole; 1 when n has none.
         */
        @JvmStatic
        fun divisorOf(n: Int): Int {
            val divisors = (2..9).filter { n % it == 0 }
            return if (divisors.isEmpty()) 1 else divisors[Random().nextInt(divisors.size)]
        }
    }
}
