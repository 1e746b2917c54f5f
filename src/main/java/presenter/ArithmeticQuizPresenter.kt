/*
 * Runs a timed arithmetic quiz on the memory-training screen: each level is a list of 20 random
 * addition or subtraction questions whose answer the player types into the result field. startGame
 * builds the level-1 list and shows the first question, checkAnswer scores the typed answer, and
 * nextQuestion advances through the list. After the last question, nextLevel moves on, cycling
 * through levels 1, 2 and 3. Each level change plays a numbered raw sound through the shared
 * GameState media player.
 */
package presenter

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import game.GameState
import databinding.MemoryTrainingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import base.BaseActivity
import java.util.Random
import com.yx.initiation.R

open class ArithmeticQuizPresenter(view: BaseActivity, binding: MemoryTrainingBinding) :
    BasePresenter(view, binding) {
    /**
     * Every level list holds this many questions, so questionIndex runs from 0 to 19.
     */
    val questionCount = 20
    val addOperator = 1
    /**
     * nextLevel cycles this through 1, 2 and 3, and generateQuestions uses it to pick the range of
     * the first number.
     */
    var level = 1
    var questionIndex = 0

    // Each question holds the first number, the second number and the operator (1 adds, 0 subtracts)
    lateinit var questions: List<IntArray>

    override fun startGame() {
        super.startGame()
        binding.firstNumber.visibility = View.VISIBLE
        binding.calulateOperator.visibility = View.VISIBLE
        binding.secondNumber.visibility = View.VISIBLE
        binding.equalsSign.visibility = View.VISIBLE
        binding.resultNumber.visibility = View.VISIBLE
        setHintVisible(false)
        setInputEnabled(true)
        questions = generateQuestions(1)
        questionIndex = 0
        showQuestion(questionIndex)
        playSound()
    }

    @SuppressLint("SetTextI18n")
    override fun nextQuestion() {
        binding.resultNumber.setTextColor(activity.resources.getColor(R.color.white))
        binding.resultNumber.text = ""

        // For example, index 18 moves to 19, while index 19 calls nextLevel, which resets the
        // index to 0, so the progress text reads "1/20".
        if (questionIndex < questionCount - 1) {
            questionIndex += 1
            showQuestion(questionIndex)
        } else {
            nextLevel()
        }
        binding.questionProgress.text = (questionIndex + 1).toString() + "/" + questionCount
        setInputEnabled(true)
    }

    @SuppressLint("SetTextI18n")
    override fun checkAnswer(): Boolean {
        setInputEnabled(false)
        val question = questions[questionIndex]
        // Operator 1 gives the sum and 0 the difference; any other operator value makes the
        // expected result -1.
        val correctResult = when (question[2]) {
            addOperator -> question[0] + question[1]
            0 -> question[0] - question[1]
            else -> -1
        }

        // An empty answer reveals the correct result
        if (TextUtils.isEmpty(binding.resultNumber.text)) {
            binding.resultNumber.text = correctResult.toString()
            binding.resultNumber.setTextColor(activity.resources.getColor(R.color.gree_009900))
            return false
        }

        // The typed text must parse as an Int, otherwise toInt throws NumberFormatException.
        val correct = binding.resultNumber.text.toString().toInt() == correctResult
        if (!correct) {
            binding.resultNumber.text = correctResult.toString()
            binding.resultNumber.setTextColor(activity.resources.getColor(R.color.gree_009900))
        } else {
            // Only a right answer advances; a wrong one stays on the question with the correct
            // result shown in green.
            nextQuestion()
        }
        return correct
    }

    open fun generateQuestions(level: Int): ArrayList<IntArray> {
        val list = arrayListOf<IntArray>()
        // Levels outside 1 to 3 produce an empty list.
        when (level) {
            1 -> for (i in 0 until questionCount) list.add(randomQuestion(0, 9, 0, 9))

            2 -> for (i in 0 until questionCount) list.add(randomQuestion(10, 20, 0, 9))

            3 -> for (i in 0 until questionCount) {
                val question = randomQuestion(21, 50, 0, 9)
                list.add(question)
            }
        }
        return list
    }

    open fun randomQuestion(min: Int, max: Int, minP: Int, maxP: Int): IntArray {
        val no1 = when {
            // nextInt(max - min + 1) + min covers min to max inclusive; for example, (10, 20)
            // gives nextInt(11) + 10, which is 10 to 20. The second number is always between 0 and
            // 9.
            min > max -> -1
            else -> Random().nextInt(max - min + 1) + min
        }

        val no2 = Random().nextInt(10)
        val random = Random().nextInt(2)
        val question = IntArray(3)
        // The larger number comes first
        if (no1 > no2) {
            question[0] = no1
            question[1] = no2
            question[2] = random
        } else {
            question[0] = no2
            question[1] = no1
            question[2] = random
        }
        return question
    }

    @SuppressLint("SetTextI18n")
    fun showQuestion(questionIndex: Int) {
        val question = questions[questionIndex]
        binding.firstNumber.text = question[0].toString()
        binding.calulateOperator.text = if (question[2] == addOperator) "+" else "-"
        binding.secondNumber.text = question[1].toString()

        // The countdown restarts for each shown question, but only when timerSeconds is positive.
        if (timerSeconds > 0) {
            startCountdown(timerSeconds)
        }
    }

    open fun nextLevel() {
        // After level 3, play wraps back to level 1 with a fresh question list.
        if (level < 3) {
            level += 1
            questionIndex = 0
            questions = generateQuestions(level)
            showQuestion(questionIndex)
        } else {
            level = 1
            questionIndex = 0
            questions = generateQuestions(level)
            showQuestion(questionIndex)
        }
        setInputEnabled(true)
        // The sound starts one second later on the main dispatcher and uses the raw resource named
        // "plus1d_" plus the level, for example plus1d_2. Any exception is caught and dropped, so
        // a failed sound does not interrupt the quiz.
        activity.launch(Dispatchers.Main) {
            delay(1000L)
            try {
                val id = activity.resources.getIdentifier("plus1d_" + level, "raw", activity.packageName)
                val mediaPlayer = GameState.mediaPlayer
                if (mediaPlayer == null) {
                    GameState.mediaPlayer = MediaPlayer.create(activity, id)
                } else {
                    // The shared player is reused by reset, then setDataSource from the raw
                    // resource's file descriptor, then a synchronous prepare. The descriptor can
                    // be closed as soon as setDataSource has read it.
                    mediaPlayer.reset()
                    val afd = activity.resources.openRawResourceFd(id)
                    GameState.mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    afd.close()
                    GameState.mediaPlayer?.prepare()
                }
                GameState.activePlayer = GameState.mediaPlayer!!
                GameState.startPlayback()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Follows the same create-or-reuse sequence as nextLevel, but always plays the level-1 clip
     * and does so immediately.
     */
    open fun playSound() {
        val mediaPlayer = GameState.mediaPlayer
        if (mediaPlayer == null) {
            GameState.mediaPlayer = MediaPlayer.create(activity, R.raw.plus1d_1)
        } else {
            mediaPlayer.reset()
            val afd = activity.resources.openRawResourceFd(R.raw.plus1d_1)
            GameState.mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            GameState.mediaPlayer?.prepare()
        }
        GameState.activePlayer = GameState.mediaPlayer!!
        GameState.startPlayback()
    }
}
