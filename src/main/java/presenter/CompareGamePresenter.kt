/*
 * Runs a sign-comparison quiz. startGame shows the two number fields and the sign field, wires the
 * check button to checkAnswer, builds the first set of pairs and starts the spoken intro through
 * the shared GameState player. Each check compares the entered sign with the one the pair calls
 * for. A match advances through nextQuestion; a mismatch shows the right sign in green. questions
 * must be assigned by startGame before checkAnswer, nextQuestion or showQuestion run.
 */
package presenter

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.view.View
import game.GameState
import com.yx.initiation.R
import databinding.MemoryTrainingBinding
import base.BaseActivity
import java.util.ArrayList
import java.util.Random

/**
 * Quiz of questionCount random pairs where the player enters ">", "<" or "=". After the last pair the
 * level moves from 1 to 2, and after level 2 it wraps back to 1.
 */
class CompareGamePresenter(activity: BaseActivity, binding: MemoryTrainingBinding) : BasePresenter(activity, binding) {

    var questionIndex = 0
    lateinit var questions: List<IntArray>
    val questionCount = 20
    var level = 1

    override fun startGame() {
        super.startGame()
        binding.firstNumber.visibility = View.VISIBLE
        binding.calulateOperator.visibility = View.VISIBLE
        binding.secondNumber.visibility = View.VISIBLE
        binding.calulateOperator.text = ""
        setInputEnabled(true)
        setButtonsEnabled(false)

        binding.check.setOnClickListener { checkAnswer() }
        binding.keyClear.setOnClickListener(ActionClickListener(0, this))

        questions = createQuestions(1)
        questionIndex = 0
        showQuestion(questionIndex)

        // An existing player is reset and loaded from the raw resource's file descriptor instead
        // of being replaced, so one shared MediaPlayer is kept. The descriptor may be closed once
        // setDataSource returns, and prepare must come before playback.
        val player = GameState.mediaPlayer
        if (player == null) {
            GameState.mediaPlayer = MediaPlayer.create(activity, R.raw.speech_compare)
        } else {
            player.reset()
            val descriptor: AssetFileDescriptor = activity.resources.openRawResourceFd(R.raw.speech_compare)
            GameState.mediaPlayer?.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            descriptor.close()
            GameState.mediaPlayer?.prepare()
        }
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }

    @SuppressLint("SetTextI18n")
    override fun checkAnswer(): Boolean {
        // Input is turned back on only in nextQuestion, so after a wrong answer it stays off while
        // the correct sign is shown.
        setInputEnabled(false)
        val text = try {
            binding.calulateOperator.text.toString()
        } catch (e: Exception) {
            nextQuestion()
            return false
        }

        val question = questions[questionIndex]
        // Equal numbers expect "=", the sign the = key writes.
        val correct = if (question[0] > question[1]) ">" else if (question[0] < question[1]) "<" else "="

        // The match is on the exact string. For the pair 42 and 17 only ">" counts, and any other
        // text, including an empty field, is marked wrong.
        return if (text == correct) {
            nextQuestion()
            true
        } else {
            binding.calulateOperator.text = correct
            binding.calulateOperator.setTextColor(activity.resources.getColor(R.color.green))
            false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun nextQuestion() {
        setInputEnabled(true)
        binding.calulateOperator.setTextColor(activity.resources.getColor(R.color.white))
        binding.calulateOperator.text = ""

        // With questionCount 20, indexes 0 to 18 simply advance, and answering index 19 starts a
        // fresh set of 20 pairs at index 0.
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
            setInputEnabled(true)
        }
        // The counter is shown one-based: moving from index 4 to 5 displays "6/20", and a new set
        // displays "1/20".
        binding.questionProgress.text = "${questionIndex + 1}/$questionCount"
    }

    fun createQuestions(level: Int): ArrayList<IntArray> {
        val list = arrayListOf<IntArray>()
        for (i in 0 until questionCount) {
            // Each value is in 1 to 99, since nextInt(99) returns 0 to 98. The two values are
            // drawn independently, so equal pairs can occur.
            val a = Random().nextInt(99) + 1
            val b = Random().nextInt(99) + 1
            list.add(intArrayOf(a, b))
        }
        return list
    }

    @SuppressLint("SetTextI18n")
    fun showQuestion(index: Int) {
        val question = questions[index]
        binding.firstNumber.text = "${question[0]}"
        binding.secondNumber.text = "${question[1]}"
        // The countdown restarts for each shown pair, but only when timerSeconds is positive.
        if (timerSeconds > 0) {
            startCountdown(timerSeconds)
        }
    }
}
