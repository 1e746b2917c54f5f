/*
 * Supplies the two-digit question sets, intro clip and level cycling for an
 * ArithmeticQuizPresenter; these overrides read and reset its questions, questionIndex, level and
 * questionCount. generateQuestions fills questionCount arrays through randomQuestion for levels 1
 * to 3. nextLevel cycles level 1 → 2 → 3 → 1 and shows the first question of the new set. After a
 * one-second delay it plays that level's clip through the shared GameState player.
 */
package presenter

import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import game.GameState
import resource.ResourceUtils
import com.yx.initiation.R
import databinding.MemoryTrainingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseActivity
import java.util.ArrayList
import java.util.Random

class Plus2DPresenter(activity: BaseActivity, binding: MemoryTrainingBinding) : ArithmeticQuizPresenter(activity, binding) {

    override fun generateQuestions(level: Int): ArrayList<IntArray> {
        val list = arrayListOf<IntArray>()
        // Operand ranges are inclusive: 10 to 20 at level 1, 20 to 50 at level 2 and 51 to 100 at
        // level 3.
        when(level) {
            1 -> {
                for (i in 0 until questionCount) {
                    list.add(randomQuestion(10, 20, 10, 20))
                }
            }
            2 -> {
                for (i in 0 until questionCount) {
                    list.add(randomQuestion(20, 50, 20, 50))
                }
            }
            3 -> {
                for (i in 0 until questionCount) {
                    list.add(randomQuestion(51, 100, 51, 100))
                }
            }
        }
        return list
    }

    /**
     * Reuses the shared player when one exists, resetting it and loading the raw clip from its
     * file descriptor; otherwise it creates one. Either way the player becomes activePlayer before
     * playback.
     */
    override fun playSound() {
        val player = GameState.mediaPlayer
        if (player == null) {
            GameState.mediaPlayer = MediaPlayer.create(activity, R.raw.speech_plus_2d)
        } else {
            player.reset()
            val descriptor: AssetFileDescriptor = activity.resources.openRawResourceFd(R.raw.speech_plus_2d)
            GameState.mediaPlayer?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            descriptor.close()
            GameState.mediaPlayer?.prepare()
        }
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }

    override fun nextLevel() {
        if (level < 3) {
            level++
            questionIndex = 0
            questions = generateQuestions(level)
            showQuestion(questionIndex)
        } else {
            level = 1
            questionIndex = 0
            questions = generateQuestions(level)
            showQuestion(questionIndex)
        }
        setButtonsEnabled(true)

        // The coroutine reads level after the delay, so the clip matches the level just set: a
        // wrap from 3 plays "plus2d_1". Any failure is caught, and no clip plays.
        activity.launch(Dispatchers.Main) {
            delay(1000)
            try {
                val resourceId = ResourceUtils.getResId(activity, "raw", "plus2d_$level")
                val player = GameState.mediaPlayer
                if (player == null) {
                    GameState.mediaPlayer = MediaPlayer.create(activity, resourceId)
                } else {
                    player.reset()
                    val descriptor: AssetFileDescriptor = activity.resources.openRawResourceFd(resourceId)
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

    override fun randomQuestion(min1: Int, max1: Int, min2: Int, max2: Int) : IntArray {
        val a = if (min1 > max1) -1 else Random().nextInt(max1 - min1 + 1) + min1
        val b = if (min2 > max2) -1 else Random().nextInt(max2 - min2 + 1) + min2
        // third element: randomly 0 or 1; for 0 the larger number comes first
        val op = Random().nextInt(2)
        // For example, drawing 14 and 18 gives [18, 14, 0] for tag 0, while tag 1 keeps [14, 18,
        // 1].
        return if (op == 0) {
            if (a > b) {
                intArrayOf(a, b, op)
            } else {
                intArrayOf(b, a, op)
            }
        } else {
            intArrayOf(a, b, op)
        }
    }
}
