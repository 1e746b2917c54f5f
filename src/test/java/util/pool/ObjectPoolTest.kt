/*
 * Checks ObjectPool and SynchronizedPool as last-in-first-out stores of a fixed capacity. It also
 * checks ObjectPool's flag array, where size gathers one bit per index that is set and mask reads
 * the value at index 7. Finally it checks that RectPair compares both halves in order.
 */
package util.pool

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectPoolTest {
    @Test
    fun acquireAndReleaseAreLifoUpToCapacity() {
        val items = List(13) { Any() }
        for (pool in listOf(ObjectPool(12), SynchronizedPool<Any>())) {
            // Both pools accept exactly 12 items here, so SynchronizedPool's no-argument capacity
            // is expected to be 12.
            assertTrue(items.take(12).all { pool.release(it) })
            assertFalse(pool.release(items[12]))
            // Releasing an object that is already pooled throws rather than storing it twice.
            assertThrows(IllegalStateException::class.java) { pool.release(items[3]) }
            // The last item released comes out first, so items[11] is acquired first and items[0]
            // last.
            assertEquals(items.take(12).reversed(), List(12) { pool.acquire() })
            assertNull(pool.acquire())
        }
        assertThrows(IllegalArgumentException::class.java) { ObjectPool(0) }
    }

    @Test
    fun maskIsTheValueAtIndex7OnceItsFlagIsSet() {
        val pool = ObjectPool()
        pool.setFlag(3, 9)
        // Until index 7 is set, mask reads 0xFFFF.
        assertEquals(0xFFFF, pool.mask)
        pool.setFlag(7, 42)
        pool.setFlag(10, 1) // past the array: ignored
        // Indexes 3 and 7 set bits 8 and 128, giving 0x88. Index 10 adds no 0x400 bit.
        assertEquals(0x88, pool.size)
        assertEquals(42, pool.mask)
    }

    @Test
    fun rectPairsCompareBothHalves() {
        val a = Rect(0, 0, 1, 1)
        val b = Rect(0, 0, 2, 2)
        val pair = RectPair<Rect, Rect>(a, b)
        assertEquals(pair, RectPair<Rect, Rect>(Rect(a), Rect(b)))
        assertEquals(pair.hashCode(), RectPair<Rect, Rect>(Rect(a), Rect(b)).hashCode())
        // Swapping the halves makes the pairs unequal, so the order counts.
        assertNotEquals(pair, RectPair<Rect, Rect>(b, a))
        assertNotEquals(pair, a)
        assertEquals(RectPair<Rect, Rect>(null, null), RectPair<Rect, Rect>(null, null))
        // Two null halves hash to 0.
        assertEquals(0, RectPair<Rect, Rect>(null, null).hashCode())
    }
}
