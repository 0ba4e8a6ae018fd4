/*
 * Keeps one shared list used either as a binary heap of integers or, when built from a TypeTable,
 * as types read by index; an instance should hold only one kind, or the casts fail. insert sifts a
 * value up from the end, and pollMin takes the root out and sifts a replacement down. createValue
 * hands a copy of the list to fromList.
 */
package app.util.intheap

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import tripcard.TripCardKt

// List-backed store: used either as an int heap with the largest value at index 0,
// or as an indexed table of types.
class IntMinHeap(val items: MutableList<Any?>) : PhotoDataKt {

    /**
     * Types at or past firstNullable are replaced by nullable copies before storage.
     */
    constructor(types: TypeTable) : this(typesOf(types))

    /**
     * Empty list, so pollMin fails until insert has added a value.
     */
    constructor() : this(mutableListOf())

    // Removes every copy of the largest value and returns it.
    fun pollMin(): Int {
        if (items.size <= 0) {
            androidx.compose.runtime.d_2.x("Set is empty")
        }

        val min = items[0] as Int

        // Example: [9, 9, 4] first becomes [9, 4] after one removal and sift, then [4]; the loop
        // stops at 4 and returns 9.
        while (items.isNotEmpty() && items[0] as Int == min) {

            // The last element fills the root so the list only shrinks at its end.
            items[0] = items.last()
            items.removeAt(items.size - 1)

            val index = 0
            val size = items.size

            // Only indexes below size/2 have children. For example, size 5 gives halfSize 2, so
            // only indexes 0 and 1 are checked.
            val halfSize: Int = (size ushr 1)
            var currentIndex: Int = index
            // Sift the moved value down until no child is larger.
            while (currentIndex < halfSize) {

                val currentValue = items[currentIndex] as Int
                // Left child of index i is 2i+1 and right child is 2i+2.
                val childIndex = (currentIndex + 1) * 2 - 1

                val childLeft = items[childIndex] as Int
                var childRight = 0

                // The right child wins only when strictly larger, so ties go to the left.
                val hasRightChild: Boolean = (((currentIndex + 1) * 2) < size)

                val isRightChildLowest: Boolean = if (hasRightChild) {
                    childRight = items[(currentIndex + 1) * 2] as Int
                    childRight > childLeft
                } else false

                if (isRightChildLowest) {
                    // Equal values stop the sift, because a swap needs a strictly larger child.
                    if (childRight > currentValue) {

                        items[currentIndex] = childRight
                        items[(currentIndex + 1) * 2] = currentValue
                        currentIndex = (currentIndex + 1) * 2
                    }
                    else break
                } else {
                    if (childLeft > currentValue) {

                        items[currentIndex] = childLeft
                        items[childIndex] = currentValue
                        currentIndex = childIndex
                    }
                    else break
                }
            }
        }
        return min
    }

    /**
     * Only valid on a type-table instance; on an integer heap the cast throws.
     */
    fun itemAt(index: Int): Type {
        return items[index] as Type
    }

    // Skips the value if it already sits at either end of the list.
    fun insert(value: Int) {

        // Only the two ends are checked. For example, inserting 5 into [9, 5, 7] still adds a
        // second 5.
        if (!items.isNullOrEmpty() && (items.first() as Int == value || items.last() as Int == value)) {
            return
        }

        // currentIndex tracks the hole; smaller parents move down into it, and the climb ends at a
        // parent greater than or equal to value.
        var currentIndex = items.size
        items.add(value)

        while (currentIndex > 0) {
            // (i+1)/2−1 equals (i−1)/2; for example, index 4 gives parent 1.
            val parentIndex = (currentIndex + 1 ushr 1) - 1
            val parent = items[parentIndex] as Int

            if (value <= parent) {
                break
            }
            items[currentIndex] = parent
            currentIndex = parentIndex
        }

        // Value is written once at its final slot instead of being swapped at each step.
        items[currentIndex] = value
    }

    override fun createValue(
        context: ValueContext
    ): Any? {
        // Copying keeps later heap changes out of the list passed to fromList.
        val list = ArrayList<Any?>()
        list.addAll(items)
        return TripCardKt.fromList(list)
    }

    companion object {
        // Marks every type from firstNullable onwards as nullable.
        private fun typesOf(types: TypeTable): MutableList<Any?> {
            var list: List<Type> = types.typeList
            if (types.hasFirstNullable()) {
                val firstNullable = types.firstNullable
                // Example: with five types and firstNullable 3, indexes 3 and 4 become rebuilt
                // copies while 0–2 stay unchanged.
                list = list.mapIndexed { index, type ->
                    if (index >= firstNullable) {
                        val builder = type.toBuilder()
                        builder.M = builder.M or 2
                        builder.Q = true
                        val nullableType = builder.c()
                        if (!nullableType.isInitialized) {
                            throw UninitializedMessageException(nullableType)
                        }
                        nullableType
                    } else type
                }
            }
            @Suppress("UNCHECKED_CAST")
            return list as MutableList<Any?>
        }
    }
}
