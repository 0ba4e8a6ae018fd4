/*
 * Builds one of thirty classes from a Parcel, chosen by the integer type given to ParcelCreator,
 * and writes two of those classes back out. createFromParcel branches on type. Most branches take
 * an end position from ParcelReader and loop over field headers until the parcel position reaches
 * it. Each field value goes into a local that starts at a default, and the locals then go to the
 * target constructor; types 12 and 13 instead read raw values in a fixed order with no headers.
 * newArray uses the same type numbers, and any type outside 0 to 28 maps to AppTheme in both
 * methods; the companion writers emit the field ids that the type 18 and type 23 readers consume,
 * so both sides must keep the same ids.
 */
package app.parcel

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource
import com.quanoria.android.apps.billing.lib.android.model.data.Icon
import com.quanoria.android.apps.billing.lib.android.model.data.MFeature
import com.google.android.gms.ads.internal.client.zzfx
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.internal.ads.zzben
import com.google.android.gms.internal.ads.zzbkm
import com.google.android.gms.internal.ads.zzbkw
import com.google.android.gms.internal.ads.zzbky
import com.google.android.gms.internal.ads.zzbqr
import com.google.android.gms.internal.ads.zzbvb
import com.google.android.gms.internal.ads.zzbvw
import com.google.android.gms.internal.location.zzd
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.zzac
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzah
import com.google.android.gms.measurement.internal.zzao
import com.google.android.gms.measurement.internal.zzbe
import com.google.android.gms.measurement.internal.zzbg
import com.google.android.gms.measurement.internal.zzog
import com.google.android.gms.measurement.internal.zzol
import com.google.android.gms.measurement.internal.zzon
import com.google.android.gms.measurement.internal.zzop
import com.google.android.gms.measurement.internal.zzpk
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.signin.internal.zaa
import com.google.android.gms.signin.internal.zag
import com.google.android.gms.signin.internal.zai
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.wearable.AppTheme
import org.osmdroid.tileprovider.modules.ParcelReader
import org.osmdroid.tileprovider.modules.ParcelWriter

/**
 * Creates the parcelable selected by [type]. Each reader loop reads fields by their
 * id and skips ids it does not know; the local names carry the field id.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Reads one object starting at the parcel's current position and leaves the position after it.
     * The value of type picks both the field layout and the class built; a parcel written for a
     * different layout is still walked field by field, so unmatched ids are skipped and the
     * constructor receives defaults instead of failing.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            0 -> {
                // The returned end is the bound for the loop below, and the same value is handed
                // to checkObjectEnd afterwards, so the two calls must share this variable.
                val end = ParcelReader.readObjectEnd(parcel)
                // Each local holds the value the constructor gets when its id never appears, here
                // 0, false or null.
                var field1 = 0
                var field2 = false
                var field3 = 0
                var field4 = false
                var field5 = 0
                var field6: zzfx? = null
                var field7 = false
                var field8 = 0
                var field9 = 0
                var field10 = false
                var field11 = 0
                // When end already equals the current position the loop body never runs and every
                // local keeps its default. If an id appears twice, the later value overwrites the
                // earlier one.
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header that the ParcelReader helpers receive
                    // together with the parcel, so they can work out how much to consume.
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readBoolean(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readBoolean(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readInt(parcel, header)
                        '\u0006' -> field6 = ParcelReader.readParcelable(parcel, header, zzfx.CREATOR) as zzfx?
                        '\u0007' -> field7 = ParcelReader.readBoolean(parcel, header)
                        '\u0008' -> field8 = ParcelReader.readInt(parcel, header)
                        '\u0009' -> field9 = ParcelReader.readInt(parcel, header)
                        '\u000a' -> field10 = ParcelReader.readBoolean(parcel, header)
                        '\u000b' -> field11 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                // Runs after the loop with the same end taken at the start, once the position has
                // reached that bound.
                ParcelReader.checkObjectEnd(parcel, end)
                // The eleven values go to zzben in field id order, 1 through 11. field6 stays null
                // when id 6 is absent.
                zzben(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11)
            }
            // Layout of four fields: two strings, a boolean and an int.
            1 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: String? = null
                var field2 = false
                var field3 = 0
                var field4: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readString(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readBoolean(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The constructor order is 1, 3, 4, 2 rather than id order, so changing a field's
                // position means changing this call as well.
                zzbkm(field1, field3, field4, field2)
            }
            // Layout of a string and a Bundle, ids 1 and 2.
            2 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: String? = null
                var field2: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readString(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readBundle(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzbkw(field1, field2)
            }
            3 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                // field1000 is declared first because it is also the first constructor argument
                // below.
                var field1000 = 0
                var field3 = 0
                var field2: String? = null
                var field1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        '\u03e8' -> field1000 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The argument order is 1000, 1, 3, 2. The string from id 2 comes last.
                zzbky(field1000, field1, field3, field2)
            }
            // Layout of three ints, ids 1 to 3, passed in the same order.
            4 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1 = 0
                var field2 = 0
                var field3 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzbqr(field1, field2, field3)
            }
            // Only ids 2 and 3 are handled. A header with id 1 takes the skipField branch like any
            // other unknown id.
            5 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field3 = 0
                var field2: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // zzbvb receives the string first and then the int, matching ids 2 and 3.
                zzbvb(field2, field3)
            }
            // Layout of two strings, ids 1 and 2, in that order.
            6 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: String? = null
                var field2: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readString(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzbvw(field1, field2)
            }
            7 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                // These defaults, 1, 1, -1 and -1, reach zzac whenever the matching ids are
                // missing, so an empty object still yields non-zero values.
                var field1 = 1
                var field2 = 1
                var field3: Long = -1
                var field4: Long = -1
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readLong(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readLong(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzac(field1, field2, field3, field4)
            }
            // Five fields, built into LastLocationRequest in id order.
            8 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                // field1 defaults to Long.MAX_VALUE rather than 0 when id 1 is absent.
                var field1 = Long.MAX_VALUE
                var field2 = 0
                var field3 = false
                var field4: String? = null
                var field5: zzd? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readLong(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readBoolean(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readString(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readParcelable(parcel, header, zzd.CREATOR) as zzd?
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                LastLocationRequest(field1, field2, field3, field4, field5)
            }
            // Of the six ids read here, id 6 is consumed only to advance the position and is not
            // passed on.
            9 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                // field4 defaults to 1000 and is the first constructor argument, ahead of ids 1, 2
                // and 3.
                var field4 = 1000
                var field1 = 1
                var field2 = 1
                var field3 = 0L
                // The typed array is read with zzac.CREATOR, which is also the class type 7
                // builds. It stays null when id 5 is absent.
                var field5: Array<zzac>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readLong(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readInt(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readTypedArray(parcel, header, zzac.CREATOR) as Array<zzac>?
                        // Field 6 is read but not used.
                        '\u0006' -> ParcelReader.readBoolean(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The argument order is 4, 1, 2, 3, 5.
                LocationAvailability(field4, field1, field2, field3, field5)
            }
            // This is the largest fixed layout apart from type 24. Ids 1 to 3 and 5 to 17 are
            // handled, and id 4 goes to skipField.
            10 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                // field16 starts as a new empty WorkSource rather than null, so an object without
                // id 16 still passes a WorkSource. A present id 16 replaces it with whatever
                // readParcelable returns.
                var field16: WorkSource? = WorkSource()
                // The starting values 102, 3600000, 600000, Long.MAX_VALUE, Int.MAX_VALUE and -1
                // are passed unchanged when their ids are absent.
                var field1 = 102
                var field2: Long = 3600000
                var field3: Long = 600000
                var field8: Long = 0
                var field5 = Long.MAX_VALUE
                var field10 = Long.MAX_VALUE
                var field6 = Int.MAX_VALUE
                var field7 = 0f
                var field9 = false
                var field12 = 0
                var field13 = 0
                var field15 = false
                var field11: Long = -1
                var field14: String? = null
                var field17: zzd? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readLong(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readLong(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readLong(parcel, header)
                        '\u0006' -> field6 = ParcelReader.readInt(parcel, header)
                        '\u0007' -> {
                            // The float is read inline: the header's size is checked against 4,
                            // then readFloat consumes exactly those 4 bytes.
                            ParcelReader.checkFieldSize(parcel, header, 4)
                            field7 = parcel.readFloat()
                        }
                        '\u0008' -> field8 = ParcelReader.readLong(parcel, header)
                        '\u0009' -> field9 = ParcelReader.readBoolean(parcel, header)
                        '\u000a' -> field10 = ParcelReader.readLong(parcel, header)
                        '\u000b' -> field11 = ParcelReader.readLong(parcel, header)
                        '\u000c' -> field12 = ParcelReader.readInt(parcel, header)
                        '\u000d' -> field13 = ParcelReader.readInt(parcel, header)
                        '\u000e' -> field14 = ParcelReader.readString(parcel, header)
                        '\u000f' -> field15 = ParcelReader.readBoolean(parcel, header)
                        '\u0010' -> field16 = ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR) as WorkSource?
                        '\u0011' -> field17 = ParcelReader.readParcelable(parcel, header, zzd.CREATOR) as zzd?
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The argument order is 1, 2, 3, 8, 5, 10, 6, 7, 9, 11, then 12 to 17. field8 goes
                // fourth, in the slot between field3 and field5.
                LocationRequest(
                    field1, field2, field3, field8, field5, field10, field6, field7, field9, field11,
                    field12, field13, field14, field15, field16, field17
                )
            }
            // Layout of a single field, a typed list of Location with id 1.
            11 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                // field1 starts from LocationResult.H instead of null, so that value reaches the
                // constructor when id 1 is absent.
                var field1: List<Location>? = LocationResult.H
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // This if/continue form does the same as a when with one id and an else
                    // branch: anything other than id 1 is skipped.
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(parcel, header)
                        continue
                    }
                    field1 = ParcelReader.readTypedList(parcel, header, Location.CREATOR)
                }
                ParcelReader.checkObjectEnd(parcel, end)
                LocationResult(field1)
            }
            // Unlike the header-driven layouts, this branch has no end position and no end check.
            12 -> {
                // The branch consumes exactly one raw int, so the writer must have put just that
                // int at this position.
                Icon(parcel.readInt())
            }
            13 -> {
                // Kotlin evaluates arguments left to right: the first string, then the second,
                // then the Icon built by Icon.CREATOR from the bytes that follow. The write side
                // must use the same order.
                MFeature(parcel.readString(), parcel.readString(), Icon.CREATOR.createFromParcel(parcel))
            }
            // Layout of two longs and an int.
            14 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1 = 0L
                var field3 = 0L
                var field2 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readLong(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readLong(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The argument order is 1, 3, 2, so the two longs come before the int.
                zzaf(field1, field3, field2)
            }
            // Ids 2 to 12 are handled. Id 1 is not, so it is skipped.
            15 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field2: String? = null
                var field3: String? = null
                var field4: zzpk? = null
                var field7: String? = null
                // Ids 8, 10 and 12 each hold a nested zzbg, read with zzbg.CREATOR, which is the
                // class type 18 builds. Each one that is absent stays null.
                var field8: zzbg? = null
                var field10: zzbg? = null
                var field12: zzbg? = null
                var field5 = 0L
                var field9 = 0L
                var field11 = 0L
                var field6 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readString(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readParcelable(parcel, header, zzpk.CREATOR) as zzpk?
                        '\u0005' -> field5 = ParcelReader.readLong(parcel, header)
                        '\u0006' -> field6 = ParcelReader.readBoolean(parcel, header)
                        '\u0007' -> field7 = ParcelReader.readString(parcel, header)
                        '\u0008' -> field8 = ParcelReader.readParcelable(parcel, header, zzbg.CREATOR) as zzbg?
                        '\u0009' -> field9 = ParcelReader.readLong(parcel, header)
                        '\u000a' -> field10 = ParcelReader.readParcelable(parcel, header, zzbg.CREATOR) as zzbg?
                        '\u000b' -> field11 = ParcelReader.readLong(parcel, header)
                        '\u000c' -> field12 = ParcelReader.readParcelable(parcel, header, zzbg.CREATOR) as zzbg?
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The eleven values go to zzah in id order, 2 through 12.
                zzah(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12)
            }
            // Layout of one Bundle with id 1. Every other id is skipped.
            16 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(parcel, header)
                        continue
                    }
                    field1 = ParcelReader.readBundle(parcel, header)
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzao(field1)
            }
            // Same shape as type 16, but the Bundle is expected under id 2. A Bundle sent under id
            // 1 would be skipped and leave field2 null.
            17 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field2: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0002') {
                        ParcelReader.skipField(parcel, header)
                        continue
                    }
                    field2 = ParcelReader.readBundle(parcel, header)
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzbe(field2)
            }
            // Reads the fields that writeEventPayload writes: string 2, parcelable 3, string 4 and
            // long 5.
            18 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field5 = 0L
                var field2: String? = null
                // The nested value is read with zzbe.CREATOR, the class that type 17 builds.
                var field3: zzbe? = null
                var field4: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readParcelable(parcel, header, zzbe.CREATOR) as zzbe?
                        '\u0004' -> field4 = ParcelReader.readString(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readLong(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // field5 defaults to 0 when the long is absent. It is declared first but passed
                // last.
                zzbg(field2, field3, field4, field5)
            }
            // Layout of a string, a long and an int, ids 1 to 3.
            19 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field3 = 0
                var field2 = 0L
                var field1: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readString(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readLong(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // zzog receives the long from id 2 before the string from id 1, then the int.
                zzog(field2, field1, field3)
            }
            // Seven fields, including a raw byte array under id 2 and a Bundle under id 4.
            20 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field2: ByteArray? = null
                var field3: String? = null
                var field4: Bundle? = null
                var field7: String? = null
                var field1 = 0L
                var field6 = 0L
                var field5 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readLong(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readByteArray(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readString(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readBundle(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readInt(parcel, header)
                        '\u0006' -> field6 = ParcelReader.readLong(parcel, header)
                        '\u0007' -> field7 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The values go to zzol in id order, 1 through 7.
                zzol(field1, field2, field3, field4, field5, field6, field7)
            }
            // Reads a list of ints under id 1 by hand instead of through a ParcelReader helper.
            21 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: ArrayList<Int>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        // The declared byte size of the field is read first, and start records
                        // where the field's payload begins.
                        val size = ParcelReader.readFieldSize(parcel, header)
                        val start = parcel.dataPosition()
                        // A size of 0 gives null. A non-zero size whose count is 0 gives an empty
                        // list, so null and empty stay distinct.
                        if (size == 0) {
                            field1 = null
                        } else {
                            // Integer list: element count followed by the values.
                            field1 = ArrayList()
                            // The payload begins with the element count, followed by that many
                            // 4-byte ints.
                            val count = parcel.readInt()
                            var index = 0
                            while (index < count) {
                                field1.add(parcel.readInt())
                                index++
                            }
                            // The position is set from the declared size, not from what the loop
                            // consumed. For example, size 12 with count 2 reads 4 + 8 = 12 bytes
                            // and lands at start + 12 either way.
                            parcel.setDataPosition(start + size)
                        }
                    } else {
                        // Every id except 1 is skipped, so field1 is null if id 1 never appears.
                        ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzon(field1)
            }
            // Layout of one typed list of zzol under id 1, read with zzol.CREATOR, the class that
            // type 20 builds.
            22 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: ArrayList<zzol>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0001') {
                        ParcelReader.skipField(parcel, header)
                        continue
                    }
                    field1 = ParcelReader.readTypedList(parcel, header, zzol.CREATOR)
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zzop(field1)
            }
            // Reads the layout that writeAttribute writes. Ids 4, 5 and 8 are nullable numbers, so
            // their absence is kept as null rather than 0.
            23 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field2: String? = null
                // The boxed Long, Float and Double types let these fields hold null, which a
                // size-0 field or an absent id produces.
                var field4: Long? = null
                var field5: Float? = null
                var field6: String? = null
                var field7: String? = null
                var field8: Double? = null
                var field3 = 0L
                var field1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readLong(parcel, header)
                        '\u0004' -> {
                            // A size-0 field means null and no bytes are read. Otherwise the size
                            // must pass checkSize against 8 before the 8-byte long is read. For
                            // example, a size of 8 reads one long.
                            val size = ParcelReader.readFieldSize(parcel, header)
                            if (size == 0) {
                                field4 = null
                            } else {
                                ParcelReader.checkSize(parcel, size, 8)
                                field4 = parcel.readLong()
                            }
                        }
                        '\u0005' -> {
                            // Same pattern for the float, checked against 4 bytes.
                            val size = ParcelReader.readFieldSize(parcel, header)
                            if (size == 0) {
                                field5 = null
                            } else {
                                ParcelReader.checkSize(parcel, size, 4)
                                field5 = parcel.readFloat()
                            }
                        }
                        '\u0006' -> field6 = ParcelReader.readString(parcel, header)
                        '\u0007' -> field7 = ParcelReader.readString(parcel, header)
                        '\u0008' -> {
                            // Same pattern for the double, checked against 8 bytes. writeAttribute
                            // emits this field only when its value is not null.
                            val size = ParcelReader.readFieldSize(parcel, header)
                            if (size == 0) {
                                field8 = null
                            } else {
                                ParcelReader.checkSize(parcel, size, 8)
                                field8 = parcel.readDouble()
                            }
                        }
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The eight values go to zzpk in id order, 1 through 8.
                zzpk(field1, field2, field3, field4, field5, field6, field7, field8)
            }
            // Thirty-one fields with ids from 2 to 38. Ids 1, 13, 17, 19, 20, 24 and 33 have no
            // branch and are skipped.
            24 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field10 = false
                var field15 = 0
                var field18 = false
                var field28 = false
                var field32 = 0
                var field38 = 0
                var field6 = 0L
                var field7 = 0L
                var field14 = 0L
                var field22 = 0L
                var field29 = 0L
                var field34 = 0L
                var field37 = 0L
                // These four strings default to "" rather than null, so the constructor sees an
                // empty string for ids 25, 26, 31 and 36 when absent but null for the other
                // strings.
                var field25: String? = ""
                var field26: String? = ""
                var field31: String? = ""
                var field36: String? = ""
                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5: String? = null
                var field8: String? = null
                var field12: String? = null
                // field21 is a nullable Boolean, so it can be true, false or absent.
                var field21: Boolean? = null
                var field23: ArrayList<String>? = null
                var field27: String? = null
                var field35: String? = null
                // field30 defaults to 100, and field9 and field16 default to true, unlike the
                // other ints and booleans.
                var field30 = 100
                var field9 = true
                var field16 = true
                // -2147483648 is Int.MIN_VALUE widened to Long, the value passed when id 11 is
                // absent.
                var field11: Long = -2147483648
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readString(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readString(parcel, header)
                        '\u0005' -> field5 = ParcelReader.readString(parcel, header)
                        '\u0006' -> field6 = ParcelReader.readLong(parcel, header)
                        '\u0007' -> field7 = ParcelReader.readLong(parcel, header)
                        '\u0008' -> field8 = ParcelReader.readString(parcel, header)
                        '\u0009' -> field9 = ParcelReader.readBoolean(parcel, header)
                        '\u000a' -> field10 = ParcelReader.readBoolean(parcel, header)
                        '\u000b' -> field11 = ParcelReader.readLong(parcel, header)
                        '\u000c' -> field12 = ParcelReader.readString(parcel, header)
                        '\u000e' -> field14 = ParcelReader.readLong(parcel, header)
                        '\u000f' -> field15 = ParcelReader.readInt(parcel, header)
                        '\u0010' -> field16 = ParcelReader.readBoolean(parcel, header)
                        '\u0012' -> field18 = ParcelReader.readBoolean(parcel, header)
                        '\u0015' -> {
                            // The nullable boolean is stored as a sized field: size 0 gives null,
                            // and otherwise a 4-byte int is read where any non-zero value is true.
                            // For example, 0 gives false and 1 gives true.
                            val size = ParcelReader.readFieldSize(parcel, header)
                            if (size == 0) {
                                field21 = null
                            } else {
                                ParcelReader.checkSize(parcel, size, 4)
                                field21 = parcel.readInt() != 0
                            }
                        }
                        '\u0016' -> field22 = ParcelReader.readLong(parcel, header)
                        '\u0017' -> field23 = ParcelReader.readStringList(parcel, header)
                        '\u0019' -> field25 = ParcelReader.readString(parcel, header)
                        '\u001a' -> field26 = ParcelReader.readString(parcel, header)
                        '\u001b' -> field27 = ParcelReader.readString(parcel, header)
                        '\u001c' -> field28 = ParcelReader.readBoolean(parcel, header)
                        '\u001d' -> field29 = ParcelReader.readLong(parcel, header)
                        '\u001e' -> field30 = ParcelReader.readInt(parcel, header)
                        '\u001f' -> field31 = ParcelReader.readString(parcel, header)
                        '\u0020' -> field32 = ParcelReader.readInt(parcel, header)
                        '\u0022' -> field34 = ParcelReader.readLong(parcel, header)
                        '\u0023' -> field35 = ParcelReader.readString(parcel, header)
                        '\u0024' -> field36 = ParcelReader.readString(parcel, header)
                        '\u0025' -> field37 = ParcelReader.readLong(parcel, header)
                        '\u0026' -> field38 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // The 31 values go to zzr in ascending id order, so adding an id means inserting
                // the argument in the matching place.
                zzr(
                    field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                    field12, field14, field15, field16, field18, field21, field22, field23, field25, field26,
                    field27, field28, field29, field30, field31, field32, field34, field35, field36, field37,
                    field38
                )
            }
            // Layout of two ints and an Intent, with the Intent read through Intent.CREATOR.
            25 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field3: Intent? = null
                var field1 = 0
                var field2 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readParcelable(parcel, header, Intent.CREATOR) as Intent?
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zaa(field1, field2, field3)
            }
            // Layout of a string list under id 1 and a string under id 2.
            26 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field1: ArrayList<String>? = null
                var field2: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readStringList(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readString(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                // zag receives the string from id 2 first and the list from id 1 second.
                zag(field2, field1)
            }
            // Layout of an int and a nested zat.
            27 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field2: zat? = null
                var field1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readParcelable(parcel, header, zat.CREATOR) as zat?
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zai(field1, field2)
            }
            // Layout of an int, a ConnectionResult and a nested zav, passed in id order.
            28 -> {
                val end = ParcelReader.readObjectEnd(parcel)
                var field2: ConnectionResult? = null
                var field1 = 0
                var field3: zav? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0003' -> field3 = ParcelReader.readParcelable(parcel, header, zav.CREATOR) as zav?
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                zak(field1, field2, field3)
            }
            else -> {
                // Every type outside 0 to 28, including negative values, reaches this branch and
                // reads four ints into AppTheme.
                val end = ParcelReader.readObjectEnd(parcel)
                var field1 = 0
                var field2 = 0
                var field3 = 0
                var field4 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = ParcelReader.readInt(parcel, header)
                        '\u0002' -> field2 = ParcelReader.readInt(parcel, header)
                        '\u0003' -> field3 = ParcelReader.readInt(parcel, header)
                        '\u0004' -> field4 = ParcelReader.readInt(parcel, header)
                        else -> ParcelReader.skipField(parcel, header)
                    }
                }
                ParcelReader.checkObjectEnd(parcel, end)
                AppTheme(field1, field2, field3, field4)
            }
        }
    }

    /**
     * The suppression covers the casts below. Each array is created with its concrete element type
     * and only viewed as Array<Any?>. Storing an element of another class would therefore raise
     * ArrayStoreException at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The type numbers must map to the same classes as in createFromParcel, including the else
        // branch to AppTheme.
        return when (type) {
            0 -> arrayOfNulls<zzben>(size) as Array<Any?>
            1 -> arrayOfNulls<zzbkm>(size) as Array<Any?>
            2 -> arrayOfNulls<zzbkw>(size) as Array<Any?>
            3 -> arrayOfNulls<zzbky>(size) as Array<Any?>
            4 -> arrayOfNulls<zzbqr>(size) as Array<Any?>
            5 -> arrayOfNulls<zzbvb>(size) as Array<Any?>
            6 -> arrayOfNulls<zzbvw>(size) as Array<Any?>
            7 -> arrayOfNulls<zzac>(size) as Array<Any?>
            8 -> arrayOfNulls<LastLocationRequest>(size) as Array<Any?>
            9 -> arrayOfNulls<LocationAvailability>(size) as Array<Any?>
            10 -> arrayOfNulls<LocationRequest>(size) as Array<Any?>
            11 -> arrayOfNulls<LocationResult>(size) as Array<Any?>
            12 -> arrayOfNulls<Icon>(size) as Array<Any?>
            13 -> arrayOfNulls<MFeature>(size) as Array<Any?>
            14 -> arrayOfNulls<zzaf>(size) as Array<Any?>
            15 -> arrayOfNulls<zzah>(size) as Array<Any?>
            16 -> arrayOfNulls<zzao>(size) as Array<Any?>
            17 -> arrayOfNulls<zzbe>(size) as Array<Any?>
            18 -> arrayOfNulls<zzbg>(size) as Array<Any?>
            19 -> arrayOfNulls<zzog>(size) as Array<Any?>
            20 -> arrayOfNulls<zzol>(size) as Array<Any?>
            21 -> arrayOfNulls<zzon>(size) as Array<Any?>
            22 -> arrayOfNulls<zzop>(size) as Array<Any?>
            23 -> arrayOfNulls<zzpk>(size) as Array<Any?>
            24 -> arrayOfNulls<zzr>(size) as Array<Any?>
            25 -> arrayOfNulls<zaa>(size) as Array<Any?>
            26 -> arrayOfNulls<zag>(size) as Array<Any?>
            27 -> arrayOfNulls<zai>(size) as Array<Any?>
            28 -> arrayOfNulls<zak>(size) as Array<Any?>
            else -> arrayOfNulls<AppTheme>(size) as Array<Any?>
        }
    }

    /**
     * Writers for two of the classes above. Their field ids and sizes must match the readers for
     * types 18 and 23.
     */
    companion object {
        @JvmStatic
        fun writeEventPayload(event: zzbg, parcel: Parcel, flags: Int) {
            val name = event.c
            // The value returned by beginObject is later handed to finishObject, so every field
            // write for this object must happen between those two calls. The constant passed here
            // is the same in both writers.
            val start = ParcelWriter.beginObject(parcel, 20293)
            // The value of c goes out as id 2, the string that type 18 reads into field2.
            ParcelWriter.writeString(parcel, 2, name)
            // flags is passed only to the nested parcelable under id 3.
            ParcelWriter.writeParcelable(parcel, 3, event.H, flags)
            ParcelWriter.writeString(parcel, 4, event.L)
            // The long is written inline as a header for id 5 with size 8, then 8 bytes, which the
            // readLong branch for id 5 in type 18 consumes.
            ParcelWriter.writeFieldHeader(parcel, 5, 8)
            parcel.writeLong(event.M)
            // Closes the object opened at start. Fields written after this call would not be
            // inside it.
            ParcelWriter.finishObject(parcel, start)
        }

        @JvmStatic
        fun writeAttribute(attribute: zzpk, parcel: Parcel) {
            // The value of c goes out as the int under id 1.
            val version = attribute.c
            val start = ParcelWriter.beginObject(parcel, 20293)
            // The header for id 1 declares 4 bytes, and the writeInt that follows supplies exactly
            // those 4 bytes.
            ParcelWriter.writeFieldHeader(parcel, 1, 4)
            parcel.writeInt(version)
            ParcelWriter.writeString(parcel, 2, attribute.H)
            // The long under id 3 is always written, so type 23 never relies on its 0 default for
            // output from this writer.
            ParcelWriter.writeFieldHeader(parcel, 3, 8)
            parcel.writeLong(attribute.L)
            // Id 4 is written only when M is not null. When it is absent, the type 23 reader
            // leaves field4 at its null default.
            val l = attribute.M
            if (l != null) {
                ParcelWriter.writeFieldHeader(parcel, 4, 8)
                parcel.writeLong(l)
            }
            // The two strings go out under ids 6 and 7, matching the readString branches in type
            // 23.
            ParcelWriter.writeString(parcel, 6, attribute.P)
            ParcelWriter.writeString(parcel, 7, attribute.Q)
            // Id 8 follows the same rule as id 4: the header and 8-byte double are written only
            // for a non-null value, and the reader's size check expects 8.
            val d = attribute.X
            if (d != null) {
                ParcelWriter.writeFieldHeader(parcel, 8, 8)
                parcel.writeDouble(d)
            }
            // Closes the object begun at start, after every optional field has been decided.
            ParcelWriter.finishObject(parcel, start)
        }
    }
}
