/*
 * SequentialRunner invokes its first action, then its second, and returns UnitValue.INSTANCE,
 * which is checked by identity. If the first action throws, the exception leaves invoke and the
 * second action never runs.
 */
package app.navigation3

import coroutine.UnitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class SequentialRunnerTest {
    @Test
    fun runsFirstThenSecond() {
        val calls = mutableListOf<String>()
        val runner = SequentialRunner({ calls += "first" }, { calls += "second" }, 3)
        assertSame(UnitValue.INSTANCE, runner.invoke())
        assertEquals(listOf("first", "second"), calls)
    }

    @Test
    fun aFailingFirstActionStopsTheSecond() {
        val calls = mutableListOf<String>()
        val runner = SequentialRunner({ error("first failed") }, { calls += "second" }, 0)
        // error() throws an IllegalStateException, which reaches the caller unchanged.
        assertThrows(IllegalStateException::class.java) { runner.invoke() }
        assertEquals(emptyList<String>(), calls)
    }
}
