/*
 * Drives the first tab of MainActivity through its quiz modes by tapping digit keys, the action
 * key, the mode buttons and the timer, then reads the operands, operator, progress text and result
 * colour off the fragment's binding. Each test starts from the tab as MainActivity first shows it.
 * The main looper stays paused, so delayed work such as level sounds and the countdown bar only
 * runs when idle advances the clock. The RawSounds rule gives the expected data source for a raw
 * resource, and assertPlays compares it with the shared GameState player. The last two tests build
 * presenters directly to check question generation and level wrapping apart from the screen.
 */
package app.training

import android.os.Looper
import android.view.View
import base.BaseActivity
import com.yx.initiation.ui.MainActivity
import com.yx.initiation.R
import game.GameState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presenter.ArithmeticQuizPresenter
import presenter.CompareGamePresenter
import presenter.MulDivPresenter
import presenter.Plus2DPresenter
import support.RawSounds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoryTrainingTest {
    /**
     * Set by open before each test to the fragment MainActivity put in fl_content.
     */
    private lateinit var f: MemoryTrainingFragment
    /**
     * Read through f on each use, so these always follow the fragment that open found.
     */
    private val b get() = f.binding
    private val activity get() = f.requireActivity() as BaseActivity
    /**
     * The colour the screen gives a revealed answer or sign.
     */
    private val green get() = activity.getColor(R.color.green)

    @get:Rule
    val sounds = RawSounds()

    /** The tab as the user reaches it: MainActivity's first. */
    @Before
    fun open() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs tasks that are already due without moving the clock on, so the fragment transaction
        // from setup has happened before fl_content is read.
        idle(0)
        f = main.supportFragmentManager.findFragmentById(R.id.fl_content) as MemoryTrainingFragment
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that window.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * performClick still calls the listener of a disabled view, so this assertion is what stops a
     * test from tapping a key the screen has switched off.
     */
    private fun click(v: View) = assertTrue(v.isEnabled).also { v.performClick() }
    /**
     * Each character of the decimal form picks the digit key at that index: 47 taps digitKeys[4]
     * and then digitKeys[7].
     */
    private fun typeIn(n: Int) = n.toString().forEach { click(b.digitKeys[it - '0']) }
    /**
     * Types n and submits it with the action key.
     */
    private fun answer(n: Int) = typeIn(n).also { click(b.actionButton) }
    private fun number(first: Boolean) = (if (first) b.firstNumber else b.secondNumber).text.toString().toInt()
    private fun progress() = b.questionProgress.text.toString()
    private fun assertPlays(raw: Int) {
        assertTrue(GameState.activePlayer!!.isPlaying)
        assertEquals(sounds.of(activity, raw), shadowOf(GameState.activePlayer).dataSource)
    }

    /**
     * Works out the expected answer from the shown operator. For example, "x" with 6 and 4 gives
     * 24. The else branch covers "÷" with integer division, which is exact only because division
     * questions are generated divisible.
     */
    private fun right(): Int {
        val x = number(true)
        val y = number(false)
        return when (b.calulateOperator.text.toString()) { "+" -> x + y; "-" -> x - y; "x" -> x * y; else -> x / y }
    }

    /**
     * A revealed answer shows the number in green.
     */
    private fun assertRevealed(n: Int) {
        assertEquals("$n", b.resultNumber.text.toString())
        assertEquals(green, b.resultNumber.currentTextColor)
    }

    @Test
    fun arithmeticQuizOpensOnTheTabAndRunsThroughALevel() {
        // Level 1 opens at question 1 of 20. It asks only "+" or "-", with the first operand never
        // below the second, and plays the level's opening sound.
        assertEquals("1/20", progress())
        assertTrue(b.calulateOperator.text.toString() in listOf("+", "-") && number(true) >= number(false))
        assertEquals(R.raw.plus1d_1, shadowOf(GameState.activePlayer).sourceResId)
        answer(right())
        assertEquals("2/20", progress())
        // A wrong answer (one more than the right one) reveals the right one in green and leaves
        // the progress where it was.
        val expected = right()
        answer(expected + 1)
        assertRevealed(expected)
        assertEquals("2/20", progress())
        click(b.actionButton) // the revealed answer now stands
        assertEquals("3/20", progress())
        // Pressing the action key with nothing typed reveals the answer; the next press moves on
        // to question 4.
        click(b.actionButton)
        assertRevealed(right())
        click(b.actionButton)
        // Clear empties the typed digits.
        typeIn(7)
        click(b.keyClear)
        assertEquals("", b.resultNumber.text.toString())
        // Sixteen more right answers take the progress from 4/20 to 20/20.
        repeat(16) { answer(right()) }
        assertEquals("20/20", progress())
        // Answering the 20th question starts level 2, whose first operand lies in 10..20.
        answer(right())
        assertTrue(number(true) in 10..20)
        // The level-2 sound starts only after about a second.
        idle(1050)
        assertPlays(R.raw.plus1d_2)
    }

    @Test
    fun plusButtonStartsTwoDigitPlus() {
        // Answering one quiz question first shows that btPlus restarts the count at 1/20 rather
        // than continuing.
        answer(right())
        click(b.btPlus)
        assertEquals("1/20", progress())
        // Two-digit plus has both operands in 10..20 on its first level.
        assertTrue(number(true) in 10..20 && number(false) in 10..20)
        assertPlays(R.raw.speech_plus_2d)
        answer(right())
        assertEquals("2/20", progress())
    }

    @Test
    fun mulDivButtonMultipliesThenDivides() {
        click(b.btMulDiv)
        assertPlays(R.raw.speech_multiple) // at once over the background track
        assertEquals(View.VISIBLE, b.resultNumber.visibility)
        assertEquals("x", b.calulateOperator.text.toString())
        assertTrue(number(true) in 2..9 && number(false) in 1..9)
        // Twenty answers finish the multiplication level and turn the operator to division, whose
        // dividend is always a multiple of the divisor.
        repeat(20) { answer(right()) }
        assertEquals("÷", b.calulateOperator.text.toString())
        assertEquals(0, number(true) % number(false))
        answer(right())
        // Division continues the count from question 1 of its own level.
        assertEquals("2/20", progress())
        // As in the quiz, the level sound waits about a second.
        idle(1050)
        assertPlays(R.raw.muldiv_2)
    }

    @Test
    fun compareButtonChecksTheSign() {
        click(b.btCompare)
        // Compare mode hides the result field, since the answer is a sign placed between the two
        // numbers.
        assertEquals(View.INVISIBLE, b.resultNumber.visibility)
        assertPlays(R.raw.speech_compare)
        assertTrue(number(true) in 1..99 && number(false) in 1..99)
        // The generated questions are replaced with fixed pairs so the right sign is known: 5>3,
        // 3<5, 42=42, 1<2.
        val p = f.presenter as CompareGamePresenter
        p.questions = listOf(intArrayOf(5, 3), intArrayOf(3, 5), intArrayOf(42, 42), intArrayOf(1, 2))
        p.showQuestion(0)
        // A chosen sign can be cleared before checking.
        click(b.keyLess)
        click(b.keyClear)
        assertEquals("", b.calulateOperator.text.toString())
        // Greater is right for 5 and 3, so check moves to question 2.
        click(b.keyGreater)
        click(b.check)
        assertEquals("2/20", progress())
        // Greater is wrong for 3 and 5: the right sign "<" is shown in green and the progress
        // holds.
        click(b.keyGreater)
        click(b.check)
        assertEquals("<", b.calulateOperator.text.toString())
        assertEquals(green, b.calulateOperator.currentTextColor)
        assertEquals("2/20", progress())
        // Checking again moves past the revealed sign to 42 and 42, where equals is right and
        // leads to question 4.
        click(b.check)
        click(b.keyEquals)
        click(b.check)
        assertEquals("4/20", progress())
    }

    @Test
    fun timerKeyCyclesAndSubmitsWhenTheBarRunsOut() {
        // Each tap on the timer cycles its limit 5 → 10 → ∞ → 5 and plays the matching countdown
        // sound.
        click(b.timerText)
        assertEquals("5", b.timerText.text.toString())
        assertPlays(R.raw.timedown5)
        // Halfway through five seconds the bar stands near 50, allowing for tick steps.
        idle(2500)
        assertTrue(b.timerProgress.progress in 40..60)
        // An answer that is typed but not submitted is submitted when the bar runs out, at about
        // 5.1 seconds.
        typeIn(right())
        idle(2600)
        assertEquals("2/20", progress())
        // With nothing typed, running out reveals the right answer instead.
        val expected = right()
        idle(5100)
        assertRevealed(expected)
        click(b.timerText)
        assertEquals("10", b.timerText.text.toString())
        assertPlays(R.raw.timedown10)
        click(b.timerText)
        assertEquals("∞", b.timerText.text.toString())
        // With no limit the bar rests full and nothing runs out.
        assertEquals(100, b.timerProgress.progress)
        click(b.actionButton)
        // Twenty seconds pass without a reveal, so no countdown is running.
        idle(20000)
        assertEquals("", b.resultNumber.text.toString())
        click(b.timerText)
        assertEquals("5", b.timerText.text.toString())
    }

    @Test
    fun questionsStayInTheirRanges() {
        // Questions are triples: two operands and an operator code in q[2].
        val quiz = ArithmeticQuizPresenter(activity, b)
        // Levels 1–3 raise the first operand's range while the second stays in 0..9, and the first
        // is never below the second.
        for ((level, range) in listOf(1 to 0..9, 2 to 10..20, 3 to 21..50)) for (q in quiz.generateQuestions(level)) {
            assertTrue(q[0] in range && q[1] in 0..9 && q[0] >= q[1] && q[2] in 0..1)
        }
        // Level 4 yields no questions.
        assertTrue(quiz.generateQuestions(4).isEmpty())
        val plus = Plus2DPresenter(activity, b)
        for ((level, range) in listOf(1 to 10..20, 2 to 20..50, 3 to 51..100)) for (q in plus.generateQuestions(level)) {
            // Two-digit plus keeps both operands in the level's range, and the first is at least
            // the second unless q[2] is 1.
            assertTrue(q[0] in range && q[1] in range && (q[2] == 1 || q[0] >= q[1]))
        }
        val mulDiv = MulDivPresenter(activity, b)
        // Level 1 is all multiplication and level 2 all exact division.
        for (q in mulDiv.createQuestions(1)) assertTrue(q[0] in 2..9 && q[1] in 1..9 && q[0] >= q[1] && q[2] == mulDiv.mulOp)
        for (q in mulDiv.createQuestions(2)) assertTrue(q[0] in 1..99 && q[0] % q[1] == 0 && q[2] == mulDiv.divOp)
        for (q in CompareGamePresenter(activity, b).createQuestions(1)) assertTrue(q[0] in 1..99 && q[1] in 1..99)
    }

    @Test
    fun levelsWrapAround() {
        val quiz = f.presenter as ArithmeticQuizPresenter
        // nextLevel goes 1 → 2 → 3 and then wraps to 1.
        assertEquals(listOf(2, 3, 1), List(3) { quiz.nextLevel(); quiz.level })
        val mulDiv = MulDivPresenter(activity, b).apply { startGame() }
        // Setting questionIndex to 19, the 20th question, makes nextQuestion end the level. These
        // two modes wrap after two levels: 1 → 2 → 1.
        assertEquals(listOf(2, 1), List(2) { mulDiv.questionIndex = 19; mulDiv.nextQuestion(); mulDiv.level })
        val compare = CompareGamePresenter(activity, b).apply { startGame() }
        assertEquals(listOf(2, 1), List(2) { compare.questionIndex = 19; compare.nextQuestion(); compare.level })
    }
}
