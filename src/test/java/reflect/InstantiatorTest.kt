/*
 * Checks three instantiators that create objects through a reflected factory method. The first
 * uses Unsafe.allocateInstance with an explicit receiver, the second passes the class and a fixed
 * int, and the third passes the class and Object's Class. The companion's static factories count
 * their calls, so a test can prove that the interface and abstract-class checks run before any
 * factory. Also checks that PrimitiveWrappers' map is read-only.
 */
package reflect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class InstantiatorTest {
    class Plain { var made = "constructor" }

    companion object {
        var calls = 0

        @JvmStatic
        fun withInt(c: Class<*>, n: Int): Any = Plain().also { calls++; it.made = "${c.simpleName} $n" }

        @JvmStatic
        fun withClass(c: Class<*>, o: Class<*>): Any = Plain().also { calls++; it.made = "${c.simpleName} ${o.name}" }
    }

    /**
     * Unsafe is reached through its private static theUnsafe field, because Unsafe.getUnsafe
     * refuses callers outside the JDK's own classes.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    private val makers = listOf(
        MethodInstantiator(unsafe, unsafe.javaClass.getMethod("allocateInstance", Class::class.java)),
        IntArgumentInstantiator(7, javaClass.getMethod("withInt", Class::class.java, Int::class.javaPrimitiveType)),
        ObjectClassInstantiator(javaClass.getMethod("withClass", Class::class.java, Class::class.java)))

    @Test
    fun eachCreatesThroughItsFactoryMethod() {
        // Unsafe skips the constructor, so the field keeps its default
        assertEquals(listOf(null, "Plain 7", "Plain java.lang.Object"), makers.map { it.newInstance(Plain::class.java).made })
    }

    @Test
    fun interfacesAndAbstractClassesAreRefusedBeforeTheFactoryRuns() {
        calls = 0
        for (maker in makers) {
            val i = assertThrows(UnsupportedOperationException::class.java) { maker.newInstance(Runnable::class.java) }
            // The message must match exactly, including the interface's binary name.
            assertEquals("Interface can't be instantiated! Interface name: java.lang.Runnable", i.message)
            val a = assertThrows(UnsupportedOperationException::class.java) { maker.newInstance(AbstractList::class.java) }
            assertTrue(a.message!!.startsWith("Abstract class can't be instantiated!"))
        }
        // A count of zero shows that no factory ran for any refused type.
        assertEquals(0, calls)
        // ThrowingInstantiator refuses even a concrete class.
        assertThrows(UnsupportedOperationException::class.java) { ThrowingInstantiator().newInstance(Plain::class.java) }
    }

    @Test
    fun primitiveWrappersIsReadOnly() {
        assertSame(Integer::class.java, PrimitiveWrappers.PRIMITIVE_TO_WRAPPER[Int::class.javaPrimitiveType])
        // Void.TYPE, the primitive void, also has an entry.
        assertSame(Void::class.java, PrimitiveWrappers.PRIMITIVE_TO_WRAPPER[Void.TYPE])
        assertThrows(UnsupportedOperationException::class.java) { PrimitiveWrappers.PRIMITIVE_TO_WRAPPER.remove(Void.TYPE) }
    }
}
