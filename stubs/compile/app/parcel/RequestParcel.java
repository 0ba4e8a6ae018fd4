package app.parcel;

/**
 * Compile-only stand-in for the ad request parcel of play-services-ads, which Maven Central does not
 * serve: the code only writes it to a parcel, so it is read as android.os.Parcelable (mapping: play-services.txt).
 */
public interface RequestParcel extends android.os.Parcelable {
}
