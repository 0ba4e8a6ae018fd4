package androidx.room;

import android.content.Context;
import androidx.room.migration.Migration;

/** Compile-only stand-in for RoomDatabase.Builder and Room's databaseBuilder (mapping: androidx-room.txt). */
public class z_2<T extends RoomDatabase> {
    public static <T extends RoomDatabase> z_2<T> c(Context context, Class<T> klass, String name) { return null; }
    public z_2<T> a(Migration migration) { return this; }
    public T b() { return null; }
}
