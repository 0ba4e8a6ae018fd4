/*
 * Reads and writes keyed entries inside one region of a Parcel, each laid out as a size int, a key
 * int and a payload. startEntry writes entries and fills in each entry's size when the next one
 * starts. seekKey walks the sizes forward to find a key and leaves the parcel at that entry's
 * payload. createChild then opens a nested reader over that payload, sharing the three caches and
 * indenting the prefix by two spaces.
 */
package app.parcel3;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.f_2;

import support.Helpers;

public final class ParcelMapReader extends KeyedParcel {
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Key of the entry being written. It stays -1 until startEntry runs, so the first call fills
     * in no size.
     */
    public int currentKey = -1;
    /**
     * Key of the last header seekKey read. Because "-1" sorts before the string of any other int,
     * the first seek for any other key always reads a header.
     */
    public int entryKey = -1;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Start offset of the next unread entry. createChild treats a value still equal to
     * startPosition as nothing read yet.
     */
    public int position;
    public final String prefix;

    public ParcelMapReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(0), new f_2(0), new f_2(0));
    }

    public ParcelMapReader(Parcel parcel, int startPosition, int endPosition, String prefix, f_2 primaryCache, f_2 secondaryCache, f_2 tertiaryCache) {
        super(primaryCache, secondaryCache, tertiaryCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelMapReader createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.position;
        // If no entry has been read, the child reaches to this reader's end; otherwise it ends
        // where the entry just found ends.
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelMapReader(parcel, dataPosition, end, Helpers.concat(new StringBuilder(), this.prefix, "  "), this.primaryCache, this.secondaryCache, this.tertiaryCache);
    }

    // Entries are stored as [size][key][payload]; keys are compared by their string form.
    @Override
    public final boolean seekKey(int key) {
        while (true) {
            int pos = this.position;
            boolean found = false;
            if (pos >= this.endPosition) {
                if (this.entryKey == key) {
                    found = true;
                }
                return found;
            }
            int current = this.entryKey;
            if (current == key) {
                return true;
            }
            // With entry keys 3 then 7 and a seek for 7, "3" sorts before "7", so the next header
            // is read and position advances by its size. The loop then sees 7 and returns true,
            // while a seek for 5 would stop at 7 and return false.
            if (String.valueOf(current).compareTo(String.valueOf(key)) <= 0) {
                this.parcel.setDataPosition(this.position);
                int size = this.parcel.readInt();
                this.entryKey = this.parcel.readInt();
                this.position += size;
            } else {
                return false;
            }
        }
    }

    // Back-fills the size of the previous entry, then writes a size placeholder and the new key.
    @Override
    public final void startEntry(int key) {
        int previousKey = this.currentKey;
        if (previousKey >= 0) {
            int start = this.offsets.get(previousKey);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // Worked example: an entry started at 100 with 12 payload bytes leaves dataPosition at
            // 120, so 20 is written. seekKey adds that 20 to 100 to reach the next entry at 120.
            this.parcel.writeInt(dataPosition - start);
            this.parcel.setDataPosition(dataPosition);
        }
        this.currentKey = key;
        this.offsets.put(key, this.parcel.dataPosition());
        // Zero placeholder for the size. It is overwritten only when the next entry starts, so a
        // negative key would skip that step and keep zero.
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }
}
