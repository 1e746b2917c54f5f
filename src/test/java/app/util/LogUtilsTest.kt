/*
 * Checks LogUtils.log through Robolectric's ShadowLog. Nothing is written until debugEnabled is
 * set. Each priority code maps to an Android log level, and every message starts with the caller's
 * file, line and method. Long text is split into chunks, and JSON strings, lists, maps, throwables
 * and motion events each get their own rendering.
 */
package app.util

import android.util.Log
import android.view.MotionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {
    private val tag = "LogUtilsTest"

    /**
     * debugEnabled is shared by the whole process, so it is switched off after each test to let
     * the next one start silent.
     */
    @After
    fun off() = LogUtils.debugEnabled.set(false)

    /**
     * Clearing after each read means every call sees only the entries logged since the last one.
     */
    private fun logs() = ShadowLog.getLogsForTag(tag).also { ShadowLog.clear() }

    /** The text after the caller prefix of one single-argument message. */
    private fun shown(value: Any?): String {
        LogUtils.log(1, tag, value)
        // The chunks are joined and the caller prefix is cut off, so callers compare only the
        // rendering of the value.
        return logs().joinToString("") { it.msg }.substringAfter("params【0】 = ")
    }

    @Test
    fun silentUntilEnabledThenAtThePriorityWithTheCaller() {
        LogUtils.log(4, tag, "x")
        assertTrue(logs().isEmpty())
        LogUtils.debugEnabled.set(true)
        // The line of the log call just below, taken from this Throwable's own line, so the
        // expected prefix names that call.
        val line = Throwable().stackTrace[0].lineNumber + 1
        LogUtils.log(2, tag, "x")
        assertEquals("  (LogUtilsTest.kt:$line) #silentUntilEnabledThenAtThePriorityWithTheCaller：\nparams【0】 = x",
            logs().single().msg)
        // Priority codes and the levels they print at; 9 is shown printing at INFO.
        val levels = mapOf(1 to Log.INFO, 2 to Log.DEBUG, 3 to Log.WARN, 4 to Log.ERROR, 5 to Log.VERBOSE, 9 to Log.INFO)
        levels.forEach { (p, _) -> LogUtils.log(p, tag, "x") }
        // Code 0 is refused, so the printed types match the map's values in order.
        LogUtils.log(0, tag, "x") // refused: caught inside, nothing printed
        assertEquals(levels.values.toList(), logs().map { it.type })
    }

    @Test
    fun longMessagesIn4000CharChunks() {
        LogUtils.debugEnabled.set(true)
        // 9000 characters plus the prefix are more than 8000 and at most 12000, so the message is
        // split into two full 4000-character chunks and a shorter third one.
        val text = "a".repeat(9000)
        LogUtils.log(1, tag, text)
        val chunks = logs().map { it.msg }
        assertEquals(listOf(4000, 4000), chunks.take(2).map { it.length })
        assertEquals(3, chunks.size)
        // Joined back together, the chunks end with the whole text, so splitting loses nothing.
        assertTrue(chunks.joinToString("").endsWith("= $text"))
    }

    @Test
    fun rendersJsonListsMapsThrowablesAndMotionEvents() {
        LogUtils.debugEnabled.set(true)
        LogUtils.log(1, tag, "{\"a\":1}")
        // A JSON string is pretty-printed with two-space indents between two banner lines.
        assertTrue(logs().single().msg.endsWith(
            "\n================JSON================\n{\n  \"a\": 1\n}\n================JSON================\n"))
        assertEquals("\n{\n 1 ,\n \n{\n 2 ,\n }}", shown(listOf(1, listOf(2))))
        assertEquals("list is empty", shown(emptyList<Int>()))
        assertEquals("\n{\n\t\ta : 1\n\tb : 2\n}", shown(linkedMapOf("a" to 1, "b" to 2)))
        assertEquals("map is empty", shown(emptyMap<Int, Int>()))
        // A throwable is rendered as its stack trace, which names the test class where it was
        // created.
        val trace = shown(RuntimeException("outer", IllegalStateException("inner")))
        assertTrue(trace.startsWith("java.lang.RuntimeException: outer\n\tat app.util.LogUtilsTest."))
        assertTrue(trace.contains("\njava.lang.IllegalStateException: inner\n")) // the cause again, on its own
        // The upper byte of the action carries the pointer index: 0x0105 is ACTION_POINTER_DOWN
        // (5) for pointer 1 and 0x0206 is ACTION_POINTER_UP (6) for pointer 2. Code 0xff names no
        // action, so it is printed as its number.
        for ((action, text) in listOf(0x0105 to "ACTION_POINTER_DOWN(1)", 0x0206 to "ACTION_POINTER_UP(2)",
                MotionEvent.ACTION_MOVE to "ACTION_MOVE", 0x00ff to "255")) {
            assertEquals(text, shown(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0)))
        }
    }
}
