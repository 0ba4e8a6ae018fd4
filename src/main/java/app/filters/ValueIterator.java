/*
 * Walks the values in owner.nodes by position, starting before the first slot, and removes the
 * last value returned by marking its slot with the deleted sentinel and flagging the holder,
 * rather than shifting the remaining values.
 */
package app.filters;

import androidx.collection.L_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import y1.s_2;

public final class ValueIterator implements Iterator, t9.a_2 {

    public int index;

    public final NodeGroup owner;

    public boolean canRemove;

    public final boolean hasNext() {
        return index + 1 < ((L_2) owner.nodes).f();
    }

    public final Object next() {

        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            canRemove = true;
            // Pre-increment moves to the next slot before reading, so the first call reads slot 0.
            return ((L_2) owner.nodes).g(++index);
        }
    }

    public final void remove() {

        if (!canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        } else {

            L_2 holder = ((L_2) owner.nodes);
            s_2 element = (s_2)holder.g(index);

            element.L = null;

            // mark the slot as deleted and flag the holder for compaction
            Object[] values = holder.L;
            Object deleted = androidx.collection.o.c;
            // The check keeps an already deleted slot from setting the flag a second time.
            if (values[index] != deleted) {
                values[index] = deleted;
                holder.c = true;
            }

            --index;
            // Resetting canRemove means a second remove() without an intervening next() throws
            // IllegalStateException.
            canRemove = false;

        }
    }

    public ValueIterator(NodeGroup composeUiNode) {
        owner = composeUiNode;
        // Starting at -1 places the cursor before slot 0, so the first hasNext compares 0 with the
        // count.
        index = -1;
    }

}
