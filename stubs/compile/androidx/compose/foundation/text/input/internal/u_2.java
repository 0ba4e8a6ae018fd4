package androidx.compose.foundation.text.input.internal;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;

/**
 * Compile-only stand-in for a class R8 merged several others into; (19, 0) is DataStore's
 * PreferencesFileSerializer (mapping: androidx-datastore.txt).
 */
public class u_2 implements Serializer<Preferences> {
    public u_2(int kind, byte flags) {
    }

    public Preferences getDefaultValue() { return null; }

    public Object readFrom(java.io.InputStream input, kotlin.coroutines.Continuation<? super Preferences> continuation) { return null; }

    public Object writeTo(Preferences value, java.io.OutputStream output, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return null; }
}
