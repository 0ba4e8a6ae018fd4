/*
 * MethodCaller calls a reflected method with an argument array. The first element is the receiver
 * and the rest are the method's arguments, and the array's length is checked against the listed
 * types.
 */
package app.reflect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MethodCallerTest {
    private val substring = String::class.java.getMethod("substring", Int::class.java, Int::class.java)
    /**
     * The type list counts the receiver too: String, then substring's two ints.
     */
    private val caller = MethodCaller(substring, listOf(String::class.java, Int::class.java, Int::class.java))

    @Test
    fun firstArgumentIsTheReceiver() {
        // "trickle".substring(2, 5) takes the characters at 2, 3 and 4, which is "ick".
        assertEquals("ick", caller.call(arrayOf("trickle", 2, 5)))
    }

    @Test
    fun wrongArgumentCountIsRejectedBeforeTheCall() {
        // Two elements against three listed types are rejected before the method is invoked.
        assertThrows(IllegalArgumentException::class.java) { caller.call(arrayOf("trickle", 2)) }
    }
}
