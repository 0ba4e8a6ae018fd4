/*
 * Exercises MemoizedIntMap. On the first get for a key it computes the value through the factory
 * and keeps it, and a second get is served without calling the factory again. containsKey and size
 * count only the kept keys. A null from the factory is not kept, so the next get for that key asks
 * the factory again.
 */
package app.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import org.junit.Test;

// Java: the factory's type is kotlin.jvm.functions.Function1 once the build has mapped the
// invented name ValueProducer, which a Kotlin caller can't pass a lambda to.
public class MemoizedIntMapTest {
    @Test
    public void getCachesTheFactoryValueAndOnlyCachedKeysAreSeen() {
        // Records each key the factory is asked for, so a repeated computation would show up as a
        // second entry.
        List<Object> asked = new ArrayList<>();
        Function1<Object, Object> factory = key -> {
            asked.add(key);
            return "v" + key;
        };
        MemoizedIntMap map = new MemoizedIntMap(factory);
        // Key 3 is absent before any get: containsKey does not compute a value.
        assertFalse(map.containsKey(3));
        assertEquals("v3", map.get(3));
        assertEquals("v3", map.get(3));
        assertEquals(List.of(3), asked);
        assertTrue(map.containsKey(3));
        assertEquals(1, map.size());
    }

    @Test
    public void nullFromTheFactoryIsAskedAgain() {
        // A one-element array, because a Java lambda can only capture effectively final variables.
        int[] calls = {0};
        Function1<Object, Object> factory = key -> {
            calls[0]++;
            return null;
        };
        MemoizedIntMap map = new MemoizedIntMap(factory);
        map.get(1);
        map.get(1);
        // Two calls for the same key show that the null result was not cached.
        assertEquals(2, calls[0]);
    }
}
