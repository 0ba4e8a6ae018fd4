package app.parcel;

import android.os.Parcel;

/** Compile-only stand-in for play-services-basement's parcel helper com.google.android.gms.internal.common.zzc (mapping: play-services.txt). */
public final class ParcelWriter {
    /** A binder interface as a strong binder. */
    public static void write(Parcel parcel, app.dynamic.ObjectWrapper value) {}

    /** A parcelable as 1 and its fields, or 0 for null. */
    public static void write(Parcel parcel, RequestParcel value) {}
}
