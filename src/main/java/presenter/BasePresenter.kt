package presenter

import android.view.View
import android.widget.TextView
import base.BaseActivity
import com.yx.initiation.R
import databinding.MemoryTrainingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One game of the memory training screen on the shared binding: the keypad, the answer check and
 * the countdown for each question (timerSeconds, 0 for no limit).
 */
abstract class BasePresenter(@JvmField val activity: BaseActivity, @JvmField val binding: MemoryTrainingBinding) {
    @JvmField
    var timerSeconds = 0

    abstract fun checkAnswer(): Boolean

    abstract fun nextQuestion()

    /** Clears the screen for this game (each game shows its own question views) and wires the keypad. */
    open fun startGame() {
        listOf(binding.firstNumber, binding.calulateOperator, binding.secondNumber, binding.equalsSign, binding.resultNumber)
            .forEach { it.visibility = View.INVISIBLE }
        binding.resultNumber.text = ""
        binding.questionProgress.text = "1/20"
        setHintVisible(false)
        for (key in binding.digitKeys) key.setOnClickListener { binding.resultNumber.append((it as TextView).text) }
        binding.keyGreater.setOnClickListener(CalcKeyListener(this, 0))
        binding.keyLess.setOnClickListener(TimerClickListener(this, 0))
        binding.keyEquals.setOnClickListener(CalcKeyListener(this, 1))
        binding.keyClear.setOnClickListener(CalcKeyListener(this, 2))
        binding.actionButton.setOnClickListener(CalcKeyListener(this, 3))
        binding.check.setOnClickListener(TimerClickListener(this, 1))
        binding.timerText.setOnClickListener(TimerClickListener(this, 2))
        setTimer(0)
    }

    fun submit() {
        checkAnswer()
    }

    /** The digit keys. */
    fun setButtonsEnabled(enabled: Boolean) {
        for (key in binding.digitKeys) key.isEnabled = enabled
    }

    /** The whole answer keypad: the sign keys and the digit keys. */
    fun setInputEnabled(enabled: Boolean) {
        for (key in listOf(binding.keyGreater, binding.keyLess, binding.keyEquals)) key.isEnabled = enabled
        setButtonsEnabled(enabled)
    }

    /** A revealed answer (the hint) shows in green; hidden, the answer and sign are white again. */
    fun setHintVisible(visible: Boolean) {
        val color = activity.resources.getColor(if (visible) R.color.green else R.color.white)
        binding.resultNumber.setTextColor(color)
        binding.calulateOperator.setTextColor(color)
    }

    fun setTimer(seconds: Int) {
        timerSeconds = seconds
        binding.timerText.text = if (seconds > 0) "$seconds" else "∞"
        startCountdown(seconds)
    }

    /** Runs the bar down from full over the given seconds, then submits the answer as it stands. */
    fun startCountdown(seconds: Int) {
        timerJob?.cancel()
        binding.timerProgress.progress = 100
        if (seconds <= 0) return
        timerJob = activity.launch(Dispatchers.Main) {
            for (tick in seconds * 10 downTo 1) {
                binding.timerProgress.progress = tick * 10 / seconds
                delay(100)
            }
            binding.timerProgress.progress = 0
            submit()
        }
    }

    companion object {
        /** The running countdown: one for the screen, so a new game stops the last game's. */
        @JvmField
        var timerJob: Job? = null
    }
}
