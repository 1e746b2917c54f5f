/*
 * Runs a two-level arithmetic quiz: level 1 holds 20 multiplication questions and level 2 holds 20
 * division questions. Each question is an IntArray of first operand, second operand and operation
 * tag. startGame builds the level-1 set and plays the intro clip. checkAnswer computes the
 * expected result from the tag, then either advances through nextQuestion or shows the result in
 * green. When nextQuestion passes the last question, it rebuilds the set for the next level,
 * wrapping from 2 to 1, and launches MulDivNextLevelJob to announce it.
 */
package presenter

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import game.GameState
import com.yx.initiation.R
import databinding.MemoryTrainingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.BaseActivity
import java.util.ArrayList
import java.util.Random

class MulDivPresenter(activity: BaseActivity, binding: MemoryTrainingBinding) : BasePresenter(activity, binding) {

    var questionIndex = 0
    lateinit var questions: List<IntArray>
    val questionCount = 20
    var level = 1
    /**
     * These tags are stored as the third array element and matched in checkAnswer and
     * showQuestion. makeQuestion treats every tag other than mulOp as division.
     */
    val mulOp = 3
    val divOp = 2

    override fun startGame() {
        super.startGame()
        binding.firstNumber.visibility = View.VISIBLE
        binding.calulateOperator.visibility = View.VISIBLE
        binding.secondNumber.visibility = View.VISIBLE
        binding.equalsSign.visibility = View.VISIBLE
        binding.resultNumber.visibility = View.VISIBLE
        setInputEnabled(false)
        setButtonsEnabled(true)

        questions = createQuestions(1)
        questionIndex = 0
        showQuestion(questionIndex)

        val player = GameState.mediaPlayer
        if (player == null) {
            GameState.mediaPlayer = MediaPlayer.create(activity, R.raw.speech_multiple)
        } else {
            player.reset()
            val descriptor: AssetFileDescriptor = activity.resources.openRawResourceFd(R.raw.speech_multiple)
            GameState.mediaPlayer?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            descriptor.close()
            GameState.mediaPlayer?.prepare()
        }
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }

    @SuppressLint("SetTextI18n")
    override fun checkAnswer(): Boolean {
        // Buttons are turned back on only in nextQuestion, so after a wrong or empty answer they
        // stay off while the result is shown.
        setButtonsEnabled(false)
        var isCorrect = false
        val question = questions[questionIndex]
        // Division truncates toward zero. For example, [7, 3, mulOp] expects 21.
        val result = when (question[2]) {
            mulOp -> question[0] * question[1]
            divOp -> question[0] / question[1]
            else -> -1
        }

        // An empty field is not judged. The expected result is shown and false returned, and the
        // quiz does not advance.
        if (TextUtils.isEmpty(binding.resultNumber.text)) {
            binding.resultNumber.text = result.toString()
            binding.resultNumber.setTextColor(activity.resources.getColor(R.color.green))
            return false
        } else {
            isCorrect = binding.resultNumber.text.toString().toInt() == result
        }

        if (!isCorrect) {
            binding.resultNumber.text = result.toString()
            binding.resultNumber.setTextColor(activity.resources.getColor(R.color.green))
        } else {
            nextQuestion()
        }
        return isCorrect
    }

    @SuppressLint("SetTextI18n")
    override fun nextQuestion() {
        binding.resultNumber.setTextColor(activity.resources.getColor(R.color.white))
        binding.resultNumber.text = ""

        if (questionIndex < questionCount - 1) {
            questionIndex++
            showQuestion(questionIndex)
        } else {
            if (level < 2) {
                level++
                questionIndex = 0
                questions = createQuestions(level)
                showQuestion(questionIndex)
            } else {
                level = 1
                questionIndex = 0
                questions = createQuestions(level)
                showQuestion(questionIndex)
            }
            // The job is launched on the main dispatcher after the new set is in place, so it
            // reads the updated level. The one-second wait happens inside the job.
            activity.launch(Dispatchers.Main) {
                MulDivNextLevelJob(this@MulDivPresenter).invoke()
            }
        }
        binding.questionProgress.text = "${questionIndex + 1}/$questionCount"
        setButtonsEnabled(true)
    }

    fun createQuestions(level: Int) : ArrayList<IntArray> {
        val list = arrayListOf<IntArray>()
        when(level) {
            1 -> {
                for (i in 0 until questionCount) {
                    list.add(makeQuestion(2, 9, 9, mulOp))
                }
            }
            2 -> {
                for (i in 0 until questionCount) {
                    list.add(makeQuestion(1, 99, 99, divOp))
                }
            }
        }
        return list
    }

    fun makeQuestion(min1: Int, max1: Int, max2: Int, op: Int) : IntArray {
        // a is uniform in min1..max1 and b in 1..max2, and either becomes -1 if its range is
        // empty. For level 1, makeQuestion(2, 9, 9, mulOp) drawing 4 and 7 returns [7, 4, mulOp].
        val a = if (min1 > max1) -1 else Random().nextInt(max1 - min1 + 1) + min1
        val b = if (1 > max2) -1 else Random().nextInt(max2 - 1 + 1) + 1
        if (op == mulOp) {
            // When the two values are equal the else branch runs, which yields the same array.
            if (a > b) {
                return intArrayOf(a, b, op)
            } else {
                return intArrayOf(b, a, op)
            }
        } else {
            if (a > b) {
                // For division the larger drawn value is the dividend, and GameState.divisorOf
                // gives the divisor.
                return intArrayOf(a, GameState.divisorOf(a), op)
            } else {
                return intArrayOf(b, GameState.divisorOf(b), op)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showQuestion(index: Int) {
        val question = questions[index]
        binding.firstNumber.text = "${question[0]}"
        if (question[2] == mulOp) {
            binding.calulateOperator.text = "x"
        } else {
            binding.calulateOperator.text = "÷"
        }
        binding.secondNumber.text = "${question[1]}"
        // The countdown restarts for each shown question, but only when timerSeconds is positive.
        if (timerSeconds > 0) {
            startCountdown(timerSeconds)
        }
    }
}
