package app.parcel3;

import androidx.collection.f_2;

/** Compile-only stand-in for androidx.versionedparcelable.VersionedParcel (mapping: androidx-versionedparcelable.txt). */
public abstract class KeyedParcel {
    protected final f_2 primaryCache;
    protected final f_2 secondaryCache;
    protected final f_2 tertiaryCache;

    public KeyedParcel(f_2 primaryCache, f_2 secondaryCache, f_2 tertiaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tertiaryCache = tertiaryCache;
    }

    /**
     * VersionedParcel also declares many abstract read and write methods, which this stub omits.
     */
    protected abstract KeyedParcel createChild();

    protected abstract boolean seekKey(int key);

    protected abstract void startEntry(int key);
}
