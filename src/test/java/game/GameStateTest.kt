/*
 * Checks GameState.divisorOf for 1 through 100, 20 calls each. A number with a factor from 2 to 9
 * must get such a factor, so 12 may give 2, 3, 4 or 6. Others, such as 1, 11 or 97, must get 1.
 */
package game

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GameStateTest {
    @Test
    fun divisorOfIsAWholeDivisorFrom2To9Or1() {
        for (n in 1..100) {
            val hasOne = (2..9).any { n % it == 0 }
            repeat(20) {
                val d = GameState.divisorOf(n)
                if (hasOne) assertTrue("$n / $d", d in 2..9 && n % d == 0) else assertEquals(1, d)
            }
        }
    }
}
