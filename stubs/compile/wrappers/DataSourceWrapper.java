package wrappers;

import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.core.Preferences;

/**
 * Compile-only stand-in for a class R8 merged several others into; kind 21 is DataStore's
 * PreferencesFileSerializer (mapping: androidx-datastore.txt).
 */
public class DataSourceWrapper implements Serializer<Preferences> {
    public DataSourceWrapper(int kind) {
    }

    public Preferences getDefaultValue() { return null; }

    public Object readFrom(java.io.InputStream input, kotlin.coroutines.Continuation<? super Preferences> continuation) { return null; }

    public Object writeTo(Preferences value, java.io.OutputStream output, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) { return null; }
}
