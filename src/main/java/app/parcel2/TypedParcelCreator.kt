/*
 * Rebuilds objects of many unrelated types from a Parcel, with the type picked by the kind number
 * given at construction, so one class can act as the Parcelable.Creator for all of them. Kinds 0
 * to 3 and 18 to 20 read tagged fields in a loop that runs until the parcel reaches a bound
 * position, and skipped or missing ids leave locals at their defaults. Kinds 11 to 15, 24 and 28
 * read bare values in a fixed order with no tags. Most other kinds pass the whole parcel to a
 * constructor. newArray uses the same numbering, so both switches must be changed together.
 */
package app.parcel2

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.a_2

import androidx.versionedparcelable.ParcelImpl

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.Profile
import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.PublisherAdViewOptions
import com.google.android.gms.ads.internal.offline.buffering.zza
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.ConnectionConfiguration
import com.google.android.gms.wearable.zzf
import com.google.android.gms.wearable.zzh
import com.legacy.legacylabtrip.LABQuickTrip
import com.legacy.legacylabtrip.LABTrip
import com.legacy.legacylabtrip.LABTripPoint
import com.legacy.legacylabtrip.LABWaypoint
import com.legacy.legacylabtrip.Photo
import com.legacy.legacylabtrip.TripState

import org.osmdroid.tileprovider.modules.b_2

/**
 * kind is fixed for the life of the creator and is the only state, so each instance always builds
 * the same type. Any value outside 0 to 28, including a negative one, falls to the else branches
 * and yields PlaybackStateCompat.
 */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Returns Any? because every branch builds a different type. Only kind 22 can return null,
     * when MediaDescription.CREATOR gives null. Callers must cast the result to the type that
     * matches kind.
     */
    override fun createFromParcel(source: Parcel): Any? {
        return when (kind) {
            0 -> {
                // end is the bound for the field loop below: reading stops once dataPosition
                // reaches it, so fields after this object in the parcel are not taken as its own.
                val end = b_2.W(source)
                // Each local keeps its initial value when its field id never appears, so a parcel
                // with no field 2 builds an Asset with null data.
                var data: ByteArray? = null
                var id: String? = null
                var fd: ParcelFileDescriptor? = null
                var uri: Uri? = null
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    // The field id sits in the low 16 bits of each field header
                    when (value.toChar()) {
                        '\u0002' -> data = b_2.g(source, value)
                        '\u0003' -> id = b_2.j(source, value)
                        '\u0004' -> fd = b_2.i(
                            source, value, ParcelFileDescriptor.CREATOR,
                        ) as ParcelFileDescriptor?
                        '\u0005' -> uri = b_2.i(
                            source, value, Uri.CREATOR,
                        ) as Uri?
                        else -> b_2.O(source, value)
                    }
                }
                // Called once the loop reaches end, before the object is built; every tagged
                // branch ends with this same call on the same end value.
                b_2.o(source, end)
                // Constructor arguments follow field id order here, 2 through 5.
                Asset(data, id, fd, uri)
            }
            1 -> {
                // Same tagged loop as kind 0, with more field ids.
                val end = b_2.W(source)
                var name: String? = null
                var instanceId: String? = null
                var peerId: String? = null
                var nodeId: String? = null
                var extras: String? = null
                var allowedPackages: ArrayList<String>? = null
                var services: zzf? = null
                // typeCode, roleCode and strategy start at 0 and the booleans at false, except
                // syncEnabled, which defaults to true when field 15 is absent.
                var typeCode = 0
                var roleCode = 0
                var syncEnabled = true
                var connected = false
                var prioritized = false
                var migrating = false
                var strategy = 0
                var enabled = false
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    // The id order does not match the constructor order: enabled has id 6 but is
                    // the fifth argument. Read the mapping from this when and not from the
                    // argument list.
                    when (value.toChar()) {
                        '\u0002' -> name = b_2.j(source, value)
                        '\u0003' -> instanceId = b_2.j(source, value)
                        '\u0004' -> typeCode = b_2.K(source, value)
                        '\u0005' -> roleCode = b_2.K(source, value)
                        '\u0006' -> enabled = b_2.H(source, value)
                        '\u0007' -> connected = b_2.H(source, value)
                        '\b' -> peerId = b_2.j(source, value)
                        '\t' -> prioritized = b_2.H(source, value)
                        '\n' -> nodeId = b_2.j(source, value)
                        '\u000b' -> extras = b_2.j(source, value)
                        '\u000c' -> strategy = b_2.K(source, value)
                        '\r' -> allowedPackages = b_2.k(source, value)
                        '\u000e' -> migrating = b_2.H(source, value)
                        '\u000f' -> syncEnabled = b_2.H(source, value)
                        '\u0010' -> services = b_2.i(
                            source, value, zzf.CREATOR,
                        ) as zzf?
                        else -> b_2.O(source, value)
                    }
                }
                b_2.o(source, end)
                // Field 16 is built with zzf.CREATOR, which may be a different creator from kind 2
                // of this class.
                ConnectionConfiguration(name, instanceId, typeCode, roleCode, enabled, connected, peerId, prioritized, nodeId, extras, strategy, allowedPackages, migrating, syncEnabled, services)
            }
            2 -> {
                // The first field id here is 1, not 2 as in kinds 0 and 1. An id of 0 is not
                // matched and goes to the else branch.
                val end = b_2.W(source)
                var nodes: ArrayList<zzh>? = null
                var caps: ArrayList<String>? = null
                var endpoints: ArrayList<String>? = null
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    when (value.toChar()) {
                        '\u0001' -> nodes = b_2.m(
                            source, value, zzh.CREATOR,
                        )
                        '\u0002' -> caps = b_2.k(source, value)
                        '\u0003' -> endpoints = b_2.k(source, value)
                        else -> b_2.O(source, value)
                    }
                }
                b_2.o(source, end)
                zzf(nodes, caps, endpoints)
            }
            3 -> {
                val end = b_2.W(source)
                var uri: Uri? = null
                var type = 0
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    when (value.toChar()) {
                        '\u0001' -> uri = b_2.i(
                            source, value, Uri.CREATOR,
                        ) as Uri?
                        '\u0002' -> type = b_2.K(source, value)
                        else -> b_2.O(source, value)
                    }
                }
                b_2.o(source, end)
                zzh(uri, type)
            }
            // Kinds 4 to 7, 9 and 10 rely wholly on the target class's own Parcel constructor to
            // read the right amount of data.
            4 -> AccessToken(source)
            5 -> AuthenticationToken(source)
            6 -> AuthenticationTokenClaims(source)
            7 -> AuthenticationTokenHeader(source)
            // Reads three ints and then four strings, in exactly this order. The last three
            // arguments are constants and never come from the parcel, so whatever they hold is
            // lost on a round trip.
            8 -> FacebookRequestError(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                null,
                null,
                false,
            )
            9 -> GraphRequest.ParcelableResourceWithMimeType<Parcelable>(source)
            10 -> Profile(source)
            11 -> {
                // A leading int acts as a presence flag: 0 means no long follows and the value is
                // null, and any other int means a long is read next. Skipping the second read on 0
                // keeps all later reads aligned.
                val accuracy = if (source.readInt() != 0) source.readLong() else null
                val baseTimestamp = source.readInt()
                val noPositionFlag = source.readString()
                val height = source.readInt()
                // The reads here have no tags, so their order must match the writer exactly. A
                // single extra or missing read shifts every field after it.
                val width = source.readLong()
                val elapsedMs = source.readFloat()
                val angle = source.readFloat()
                val distance = source.readFloat()
                val legacyFlag = source.readInt() != 0
                val noAltitudeFlag = source.readInt() != 0

                // The count comes first and then that many points follow. A count of 0 gives an
                // empty list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before any point is read.
                val dataCount = source.readInt()
                val quick = ArrayList<LABTripPoint>(dataCount)
                repeat(dataCount) {
                    // Each point is read in line from the same parcel through
                    // LABTripPoint.CREATOR, so the position moves past the whole point before the
                    // next one starts.
                    quick.add(LABTripPoint.CREATOR.createFromParcel(source))
                }

                LABQuickTrip(accuracy, baseTimestamp, noPositionFlag, height, width, elapsedMs, angle, distance, legacyFlag, noAltitudeFlag, quick)
            }
            12 -> {
                // The largest positional layout: 25 scalar fields, then three counted lists, then
                // the state, all read in one fixed sequence.
                val tripId = source.readString()
                val version = source.readInt()
                val sourceType = source.readInt()
                val flags = source.readInt()
                val title = source.readString()
                val startTime = source.readLong()
                val endTime = source.readLong()
                val pointCount = source.readInt()
                val duration = source.readLong()
                val movingTime = source.readLong()
                val pausedTime = source.readLong()
                val lastUpdate = source.readLong()
                val distance = source.readFloat()
                val maxSpeed = source.readFloat()
                val averageSpeed = source.readFloat()
                val minAltitude = source.readFloat()
                val maxAltitude = source.readFloat()
                val ascent = source.readFloat()
                val descent = source.readFloat()
                // createByteArray reads a length and then that many bytes, and it can give null,
                // which is passed on unchanged to LABTrip.
                val thumbnail = source.createByteArray()
                val calories = source.readFloat()
                val color = source.readInt()
                val activityType = source.readInt()
                val startOffset = source.readFloat()
                val endOffset = source.readFloat()

                // The three lists follow each other with no separator: quick trips, then points,
                // then waypoints. Each has its own count just before its items.
                val quickTripCount = source.readInt()
                val quickTrips = ArrayList<LABQuickTrip>(quickTripCount)
                repeat(quickTripCount) {
                    quickTrips.add(LABQuickTrip.CREATOR.createFromParcel(source))
                }

                val pointsCount = source.readInt()
                val points = ArrayList<LABTripPoint>(pointsCount)
                repeat(pointsCount) {
                    points.add(LABTripPoint.CREATOR.createFromParcel(source))
                }

                val waypointCount = source.readInt()
                val waypoints = ArrayList<LABWaypoint>(waypointCount)
                repeat(waypointCount) {
                    waypoints.add(LABWaypoint.CREATOR.createFromParcel(source))
                }

                // The state is read last, after the waypoints, through TripState.CREATOR.
                val state = TripState.CREATOR.createFromParcel(source)
                LABTrip(tripId, version, sourceType, flags, title, startTime, endTime, pointCount, duration, movingTime, pausedTime, lastUpdate, distance, maxSpeed, averageSpeed, minAltitude, maxAltitude, ascent, descent, thumbnail, calories, color, activityType, startOffset, endOffset, quickTrips, points, waypoints, state)
            }
            13 -> {
                // Same presence-flag pattern as kind 11, used here for timestamp, entries,
                // heartRate and cadence. For example, flag 0 then 7 leaves entries null and reads
                // 7 as the next field, offset, only if 7 was written as a long. Otherwise the
                // reads drift out of step.
                val timestamp = if (source.readInt() != 0) source.readLong() else null
                val index = source.readInt()
                val id = source.readString()
                val entries = if (source.readInt() != 0) source.readInt() else null
                val offset = source.readLong()
                // latitude and longitude are doubles, while altitude and the other measurements
                // are floats. The read width must match how each was written.
                val latitude = source.readDouble()
                val longitude = source.readDouble()
                val altitude = source.readFloat()
                val speed = source.readFloat()
                val bearing = source.readFloat()
                val elapsed = source.readLong()
                val accuracy = source.readFloat()
                val altitudeAccuracy = source.readFloat()
                val speedAccuracy = source.readFloat()
                val bearingAccuracy = source.readFloat()
                val distance = source.readFloat()
                val heartRate = if (source.readInt() != 0) source.readFloat() else null
                val cadence = if (source.readInt() != 0) source.readFloat() else null

                // Photos come last and use the same count-then-items pattern as kind 11.
                val photosCount = source.readInt()
                val photos = ArrayList<Photo>(photosCount)
                repeat(photosCount) {
                    photos.add(Photo.CREATOR.createFromParcel(source))
                }

                LABTripPoint(timestamp, index, id, entries, offset, latitude, longitude, altitude, speed, bearing, elapsed, accuracy, altitudeAccuracy, speedAccuracy, bearingAccuracy, distance, heartRate, cadence, photos)
            }
            14 -> {
                // Only id uses a presence flag. The other eight fields are always read.
                val id = if (source.readInt() != 0) source.readLong() else null
                val index = source.readInt()
                val name = source.readString()
                val description = source.readString()
                val type = source.readInt()
                val time = source.readLong()
                val latitude = source.readDouble()
                val longitude = source.readDouble()
                val altitude = source.readFloat()
                LABWaypoint(id, index, name, description, type, time, latitude, longitude, altitude)
            }
            15 -> {
                val fileName = source.readString()
                val index = source.readInt()
                val caption = source.readString()
                // A flag of 0 makes pointIndex null without reading a further int.
                val pointIndex = if (source.readInt() != 0) source.readInt() else null
                // Passes Photo's class loader so readParcelable can resolve the stored class. A
                // parcelled null gives a null bitmap.
                val bitmap = source.readParcelable<Bitmap>(Photo::class.java.classLoader)
                val imageData = source.createByteArray()
                val remoteUrl = source.readString()
                val localPath = source.readString()
                // Any nonzero int reads as true.
                val uploaded = source.readInt() != 0
                Photo(fileName, index, caption, pointIndex, bitmap, imageData, remoteUrl, localPath, uploaded)
            }
            // A null string makes !! throw NullPointerException before valueOf is called.
            16 -> TripState.valueOf(source.readString()!!)
            17 -> ParcelImpl(source)
            18 -> {
                // Same tagged loop as the others, with one boolean field at id 1.
                val end = b_2.W(source)
                var enabled = false
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    when (value.toChar()) {
                        '\u0001' -> enabled = b_2.H(source, value)
                        else -> b_2.O(source, value)
                    }
                }
                b_2.o(source, end)
                AdManagerAdViewOptions(enabled)
            }
            19 -> {
                // ids 2 and 3 hold binder references, read with b_2.J rather than the string or
                // boolean readers.
                val end = b_2.W(source)
                var remove = false
                var keepalive: IBinder? = null
                var signal: IBinder? = null
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    when (value.toChar()) {
                        '\u0001' -> remove = b_2.H(source, value)
                        '\u0002' -> keepalive = b_2.J(source, value)
                        '\u0003' -> signal = b_2.J(source, value)
                        else -> b_2.O(source, value)
                    }
                }
                b_2.o(source, end)
                PublisherAdViewOptions(remove, keepalive, signal)
            }
            20 -> {
                // Three string fields at ids 1 to 3, passed to zza in that order.
                val end = b_2.W(source)
                var auth: String? = null
                var method: String? = null
                var path: String? = null
                while (source.dataPosition() < end) {
                    val value = source.readInt()
                    when (value.toChar()) {
                        '\u0001' -> auth = b_2.j(source, value)
                        '\u0002' -> method = b_2.j(source, value)
                        '\u0003' -> path = b_2.j(source, value)
                        else -> b_2.O(source, value)
                    }
                }
                b_2.o(source, end)
                zza(auth, method, path)
            }
            21 -> MediaBrowserCompat.MediaItem(source)
            22 -> {
                // The framework MediaDescription is read first and then copied into the compat
                // type.
                val data = MediaDescription.CREATOR.createFromParcel(source)
                if (data != null) {
                    var extras: Bundle? = data.extras
                    var mediaUri: Uri? = null
                    if (extras != null) {
                        // The class loader is set before getParcelable so the Uri inside the
                        // extras can be resolved.
                        extras.classLoader = a_2::class.java.classLoader
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    }
                    // The media URI may travel inside the extras; its helper keys are stripped again
                    if (mediaUri != null) {
                        // If the extras hold the null flag and exactly two entries, they held only
                        // the two helper keys and are dropped to null. Otherwise both helper keys
                        // are removed and the other entries stay. For example, extras of
                        // MEDIA_URI, NULL_BUNDLE_FLAG and one more key keep just that key, while
                        // MEDIA_URI plus NULL_BUNDLE_FLAG alone becomes null.
                        if (!extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        } else {
                            extras = null
                        }
                    }
                    // A URI found in the extras takes priority over data.mediaUri. The framework
                    // value is used only when the extras gave none.
                    val compat = MediaDescriptionCompat(data.mediaId, data.title, data.subtitle, data.description, data.iconBitmap, data.iconUri, extras, if (mediaUri != null) mediaUri else data.mediaUri)
                    // The framework object that was read is also kept on the compat result.
                    compat.Z = data
                    compat
                } else null
            }
            23 -> MediaMetadataCompat(source)
            // The int is read before the float. Swapping them would misread both.
            24 -> RatingCompat(source.readInt(), source.readFloat())
            25 -> MediaSessionCompat.QueueItem(source)
            26 -> {
                // The wrapper is built empty and its field c is filled from the parcel straight
                // after.
                val resultReceiverWrapper = MediaSessionCompat.ResultReceiverWrapper()
                resultReceiverWrapper.c = ResultReceiver.CREATOR.createFromParcel(source)
                resultReceiverWrapper
            }
            // Passes a null class loader to readParcelable and gives the result straight to Token.
            27 -> MediaSessionCompat.Token(source.readParcelable<Parcelable>(null))
            28 -> {
                val parcelableVolumeInfo = ParcelableVolumeInfo()
                // Five ints are read in order into c, L, M, P and H. The write order must match.
                parcelableVolumeInfo.c = source.readInt()
                parcelableVolumeInfo.L = source.readInt()
                parcelableVolumeInfo.M = source.readInt()
                parcelableVolumeInfo.P = source.readInt()
                parcelableVolumeInfo.H = source.readInt()
                parcelableVolumeInfo
            }
            else -> PlaybackStateCompat(source)
        }
    }

    /**
     * Gives an array sized to size whose element type matches the kind used by createFromParcel.
     * Every slot starts as null. A negative size throws NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<Asset>(size)
            1 -> arrayOfNulls<ConnectionConfiguration>(size)
            2 -> arrayOfNulls<zzf>(size)
            3 -> arrayOfNulls<zzh>(size)
            4 -> arrayOfNulls<AccessToken>(size)
            5 -> arrayOfNulls<AuthenticationToken>(size)
            6 -> arrayOfNulls<AuthenticationTokenClaims>(size)
            7 -> arrayOfNulls<AuthenticationTokenHeader>(size)
            8 -> arrayOfNulls<FacebookRequestError>(size)
            // The type argument is erased at runtime, so this makes an array of the raw
            // ParcelableResourceWithMimeType class.
            9 -> arrayOfNulls<GraphRequest.ParcelableResourceWithMimeType<Parcelable>>(size)
            10 -> arrayOfNulls<Profile>(size)
            11 -> arrayOfNulls<LABQuickTrip>(size)
            12 -> arrayOfNulls<LABTrip>(size)
            13 -> arrayOfNulls<LABTripPoint>(size)
            14 -> arrayOfNulls<LABWaypoint>(size)
            15 -> arrayOfNulls<Photo>(size)
            16 -> arrayOfNulls<TripState>(size)
            17 -> arrayOfNulls<ParcelImpl>(size)
            18 -> arrayOfNulls<AdManagerAdViewOptions>(size)
            19 -> arrayOfNulls<PublisherAdViewOptions>(size)
            20 -> arrayOfNulls<zza>(size)
            21 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            22 -> arrayOfNulls<MediaDescriptionCompat>(size)
            23 -> arrayOfNulls<MediaMetadataCompat>(size)
            24 -> arrayOfNulls<RatingCompat>(size)
            25 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            26 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size)
            27 -> arrayOfNulls<MediaSessionCompat.Token>(size)
            // Kind 28 is the last explicit kind. Every other kind, as in createFromParcel, makes
            // PlaybackStateCompat arrays.
            28 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            else -> arrayOfNulls<PlaybackStateCompat>(size)
        }
    }
}
