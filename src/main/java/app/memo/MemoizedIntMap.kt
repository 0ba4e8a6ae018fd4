/*
 * Wraps a HashMap with Int keys so that get fills absent keys from the factory and caches the
 * result. Every other member delegates straight to the store.
 */
package app.memo

import producers.ValueProducer

class MemoizedIntMap(
    val factory: ValueProducer
) : MutableMap<Int, Any?> {

    val store: MutableMap<Int, Any?> = HashMap()

    override val size: Int
        get() = store.size

    override val keys: MutableSet<Int>
        get() = store.keys

    override val values: MutableCollection<Any?>
        get() = store.values

    override val entries: MutableSet<MutableMap.MutableEntry<Int, Any?>>
        get() = store.entries

    override fun clear() = store.clear()

    /**
     * Checks only the store and never calls the factory, so a key not yet read reports false.
     */
    override fun containsKey(key: Int): Boolean = store.containsKey(key)

    override fun containsValue(value: Any?): Boolean = store.containsValue(value)

    // A missing key gets its value from the factory, which is then cached
    override fun get(key: Int): Any? {
        // A stored null counts as absent, so a factory that returns null is called again on every
        // get for that key.
        var value = store[key]
        if (value == null) {
            value = factory.invoke(key)
            store[key] = value
        }
        return value
    }

    override fun isEmpty(): Boolean = store.isEmpty()

    override fun put(key: Int, value: Any?): Any? = store.put(key, value)

    override fun putAll(from: Map<out Int, Any?>) = store.putAll(from)

    override fun remove(key: Int): Any? = store.remove(key)
}
