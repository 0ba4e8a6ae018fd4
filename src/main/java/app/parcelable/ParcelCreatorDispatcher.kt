/*
 * Builds one of 30 value types from a Parcel, with the integer mType, fixed at construction,
 * choosing which type, so one class can act as the Parcelable.Creator for all of them.
 * createFromParcel branches on mType. Most branches read a run of tagged fields into local
 * variables and then pass those locals to the type's constructor. Each tagged field starts with an
 * int header, and its low 16 bits pick the field. The other branches read values in a fixed order
 * or pass the parcel to the type's own constructor. newArray branches on the same selector, so for
 * a given mType the array element type matches the object createFromParcel builds.
 */
package app.parcelable

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.database.CursorWindow
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import android.support.wearable.complications.ComplicationData
import android.support.wearable.complications.ComplicationText
import android.support.wearable.complications.TimeDifferenceText
import android.support.wearable.complications.TimeFormatText
import android.support.wearable.complications.rendering.ComplicationStyle

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import com.quanoria.android.apps.recommendation.lib.android.more.AppInfo
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zav
import com.google.android.gms.common.zzq
import com.google.android.gms.common.zzr
import com.google.android.gms.common.zzt
import com.google.android.gms.common.zzv

import font.FontDefaults

import org.osmdroid.tileprovider.modules.b_2
import org.osmdroid.util.BoundingBox

import receiver.ReceiverCallback
import receiver.ReceiverCallbackProxy
import receiver.ReceiverConstants

class ParcelCreatorDispatcher(@JvmField val mType: Int) : Parcelable.Creator<Any?> {
    /**
     * Every branch dereferences parcel with !!, so a null parcel throws NullPointerException
     * whatever mType is. The fixed-order branches (1, 4, 9, 10, 11) must read values in exactly
     * the order the writer wrote them, because any mismatch shifts every later read. The tagged
     * branches accept their fields in any order.
     */
    override fun createFromParcel(parcel: Parcel?): Any? {
        when (mType) {
            0 -> {
                // These initial values are what the VersionInfoParcel constructor receives for any
                // field id that never shows up before the loop stops.
                var str: String? = null
                var field3 = 0
                var field4 = 0
                var field5 = false
                var field6 = false
                // The value returned here is compared against dataPosition as the stopping point.
                // The loop below must therefore run only while the reading position is before it.
                val end = b_2.W(parcel!!)

                // Each pass consumes one header, and then the matching b_2 call for that header.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only the low 16 bits select the field. For example, a header of 0x00100002
                    // masks to 2 and goes to the string branch. The same masking appears in every
                    // tagged branch below.
                    when ((header and 0xFFFF).toChar()) {
                        '\u0002' -> str = b_2.j(parcel, header)
                        '\u0003' -> field3 = b_2.K(parcel, header)
                        '\u0004' -> field4 = b_2.K(parcel, header)
                        '\u0005' -> field5 = b_2.H(parcel, header)
                        '\u0006' -> field6 = b_2.H(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }
                // b_2.o receives the same bound the loop used, once the loop has ended.
                b_2.o(parcel, end)
                return VersionInfoParcel(str, field3, field4, field5, field6)
            }
            // Reads four strings in order, then an int presence flag. A nonzero flag means a
            // double follows, and zero gives null with no further read. Two calls producing 0 then
            // 1 therefore read nothing extra, while 1 then 2.5 passes 2.5 as the last argument.
            1 -> return AppInfo(parcel!!.readString(),parcel.readString(),parcel.readString(),parcel.readString(),if (parcel.readInt() != 0) parcel.readDouble() else null)
            2 -> {
                var str: String? = null
                var field1 = 0

                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> str = b_2.j(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }
                b_2.o(parcel, end)
                // The constructor takes the id 1 int before the id 2 string, which is the reverse
                // of how the fields could be encountered in the parcel.
                return Scope(field1, str)
            }
            3 -> {
                var str: String? = null
                var field1 = 0
                var connectionResult: ConnectionResult? = null
                var pendingIntent: PendingIntent? = null

                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> str = b_2.j(parcel, header)
                        '\u0003' -> pendingIntent = b_2.i(parcel,header,PendingIntent.CREATOR)
                        '\u0004' -> connectionResult = b_2.i(parcel,header,ConnectionResult.CREATOR)
                        else -> b_2.O(parcel, header)
                    }
                }
                b_2.o(parcel, end)
                // Ids 3 and 4 are themselves parcelable objects, read through
                // PendingIntent.CREATOR and ConnectionResult.CREATOR. The constructor receives the
                // id 3 value third and the id 4 value fourth.
                return Status(field1, str, pendingIntent, connectionResult)
            }
            4 -> {
                // Reads no tagged fields. The only value taken from the parcel is a single strong
                // binder, which becomes the receiver's c.
                val resultReceiver = ResultReceiver()
                val readStrongBinder: IBinder? = parcel!!.readStrongBinder()
                val code = ReceiverConstants.CODE
                var receiverCallback: ReceiverCallback? = null
                // When the parcel holds no binder, receiverCallback stays null and c is set to
                // null.
                if (readStrongBinder != null) {
                    // use the local interface for an in-process binder, else wrap the binder in a proxy
                    val queryLocalInterface = readStrongBinder.queryLocalInterface(ReceiverCallback.DESCRIPTOR)
                    receiverCallback = if (queryLocalInterface is ReceiverCallback) {
                        queryLocalInterface
                    } else {
                        // For a binder from another process, queryLocalInterface gives no
                        // ReceiverCallback, so the proxy keeps the raw binder in remote for
                        // outgoing calls.
                        val receiverCallbackProxy = ReceiverCallbackProxy()
                        receiverCallbackProxy.remote = readStrongBinder
                        receiverCallbackProxy
                    }
                }
                resultReceiver.c = receiverCallback
                return resultReceiver
            }
            // Branches 5 to 8 hand the whole parcel to each type's constructor, and that
            // constructor alone decides how much it reads.
            5 -> return ComplicationData(parcel!!)
            6 -> return ComplicationText(parcel!!)
            7 -> return TimeDifferenceText(parcel!!)
            8 -> return TimeFormatText(parcel!!)
            9 -> {
                // The builder is first filled with preset values, and then most of them are
                // overwritten from the bundle below. Of the fields set here, only H and Z are not
                // read from the bundle, so only those keep their presets.
                val builder = ComplicationStyle.Builder(0)
                builder.c = -16777216
                builder.H = null
                builder.L = -1
                builder.M = -3355444
                builder.P = FontDefaults.defaultTypeface
                // Q starts out sharing P's typeface object, before both are replaced from the
                // bundle.
                builder.Q = builder.P
                builder.X = Int.MAX_VALUE
                builder.Y = Int.MAX_VALUE
                builder.Z = null
                builder.l0 = -1
                builder.m0 = -1
                builder.n0 = 1
                builder.o0 = 3
                builder.p0 = 3
                builder.q0 = Int.MAX_VALUE
                builder.r0 = 1
                builder.s0 = 2
                builder.t0 = -1
                builder.u0 = -3355444
                builder.v0 = -3355444
                // The class loader of ComplicationStyle.Builder is used to unparcel the bundle.
                // The !! on the next line throws NullPointerException if the parcel held no
                // bundle.
                val readBundle = parcel!!.readBundle(ComplicationStyle.Builder::class.java.classLoader)
                // Bundle.getInt without a default returns 0 when a key is missing. A missing
                // background_color therefore sets c to 0, not to the preset, and the same holds
                // for every other plain getInt key below.
                builder.c = readBundle!!.getInt("background_color")
                builder.L = readBundle.getInt("text_color")
                builder.M = readBundle.getInt("title_color")
                // Both style lookups pass 0 as the default, so a missing key yields
                // Typeface.defaultFromStyle(0), the normal style.
                builder.P = Typeface.defaultFromStyle(readBundle.getInt("text_style", 0))
                builder.Q =
                    Typeface.defaultFromStyle(readBundle.getInt("title_style", 0))
                builder.X = readBundle.getInt("text_size")
                builder.Y = readBundle.getInt("title_size")
                builder.l0 = readBundle.getInt("icon_color")
                builder.m0 = readBundle.getInt("border_color")
                builder.n0 = readBundle.getInt("border_style")
                builder.o0 = readBundle.getInt("border_dash_width")
                builder.p0 = readBundle.getInt("border_dash_gap")
                builder.q0 = readBundle.getInt("border_radius")
                builder.r0 = readBundle.getInt("border_width")
                builder.s0 = readBundle.getInt("ranged_value_ring_width")
                builder.t0 = readBundle.getInt("ranged_value_primary_color")
                builder.u0 = readBundle.getInt("ranged_value_secondary_color")
                builder.v0 = readBundle.getInt("highlight_color")
                // The builder itself is returned, not a built style, which is why newArray for
                // mType 9 also creates Builder arrays.
                return builder
            }
            10 -> {
                // The first int is the result code, and the second int is a presence flag. When
                // the flag is 0 the Intent is null and no Intent data is read; otherwise
                // Intent.CREATOR reads it from the current position.
                val readInt = parcel!!.readInt()
                return ActivityResult(
                    if (parcel.readInt() == 0) null else android.content.Intent.CREATOR.createFromParcel(parcel),
                    readInt)
            }
            11 -> {
                // The sender is required, and !! throws if readParcelable returns null. The intent
                // may be null. The two ints that follow are passed third and fourth, in the order
                // read.
                val intentSender: IntentSender =
                    parcel!!.readParcelable(IntentSender::class.java.classLoader)!!
                val intent: Intent? = parcel.readParcelable(Intent::class.java.classLoader)
                val readInt = parcel.readInt()
                val readInt2 = parcel.readInt()
                return IntentSenderRequest(intentSender, intent, readInt, readInt2)
            }
            12 -> {
                // Collects eleven fields with ids 2 to 12, passed to the constructor in id order.
                // Strings that are absent stay null, and an absent id 8 leaves the long at 0.
                val end = b_2.W(parcel!!)

                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5: String? = null
                var uri: Uri? = null
                var field7: String? = null
                var field8 = 0L
                var scopes: ArrayList<Scope?>? = null

                var field9: String? = null
                var field11: String? = null
                var field12: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Id 6 is read through Uri.CREATOR and id 10 as a list built with
                    // Scope.CREATOR. Id 8 goes through b_2.L, unlike the string ids, which use
                    // b_2.j.
                    when ((header and 0xFFFF).toChar()) {
                        '\u0002' -> field2 = b_2.j(parcel, header)
                        '\u0003' -> field3 = b_2.j(parcel, header)
                        '\u0004' -> field4 = b_2.j(parcel, header)
                        '\u0005' -> field5 = b_2.j(parcel, header)
                        '\u0006' -> uri = b_2.i(parcel,header,Uri.CREATOR)
                        '\u0007' -> field7 = b_2.j(parcel, header)
                        '\b' -> field8 = b_2.L(parcel, header)
                        '\t' -> field9  = b_2.j(parcel, header)
                        '\n' -> scopes = b_2.m(parcel, header, Scope.CREATOR)
                        '\u000b' -> field11 = b_2.j(parcel, header)
                        '\u000c' -> field12 = b_2.j(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)
                return GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12)
            }
            13 -> {

                var field7: String? = null
                var field8: String? = null
                var account: Account? = null
                var scopes: ArrayList<Scope?>? = null
                var extensions: ArrayList<GoogleSignInOptionsExtensionParcelable?>? = null
                var field1 : Int
                var field10: String? = null
                var field4 = false
                var field5 = false
                var field6 = false

                // field1 is declared without a value above and gets 0 here, before the loop, so an
                // absent id 1 passes 0 to the constructor.
                val end = b_2.W(parcel!!)
                field1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> scopes = b_2.m(parcel, header, Scope.CREATOR)
                        '\u0003' -> account = b_2.i(parcel, header, Account.CREATOR)
                        '\u0004' -> field4 = b_2.H(parcel, header)
                        '\u0005' -> field5 = b_2.H(parcel, header)
                        '\u0006' -> field6 = b_2.H(parcel, header)
                        '\u0007' -> field7  = b_2.j(parcel, header)
                        '\b' -> field8  = b_2.j(parcel, header)
                        '\t' -> extensions = b_2.m(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR)
                        '\n' -> field10 = b_2.j(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                // The extension list read from id 9, which may be null, goes through
                // GoogleSignInOptions.s0 before reaching the constructor in the ninth position.
                return GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, GoogleSignInOptions.s0(extensions), field10)
            }
            14 -> {
                // Only ids 4, 7 and 8 are read. If they are absent, the two strings keep their
                // empty initial values and the account stays null.
                var field4 = ""
                var field8 = ""
                var googleSignInAccount: GoogleSignInAccount? = null

                val end = b_2.W(parcel!!)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0004' -> field4 = b_2.j(parcel, header)
                        '\u0007' -> googleSignInAccount = b_2.i(parcel,header,GoogleSignInAccount.CREATOR)
                        '\b' -> field8 = b_2.j(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                // The constructor order is id 4, then the id 7 account, then id 8, which differs
                // from the numeric order only by where the account sits.
                return SignInAccount(field4, googleSignInAccount, field8)
            }
            15 -> {
                var field2 = 0
                var field1= 0
                var bundle: Bundle? = null
                // Ids 1 and 2 are ints, and id 3 is a Bundle read through b_2.f. The constructor
                // takes them in id order.
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> field2 = b_2.K(parcel, header)
                        '\u0003' -> bundle = b_2.f(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                return GoogleSignInOptionsExtensionParcelable(field1, field2, bundle)

            }
            16 -> {
                var googleSignInOptions: GoogleSignInOptions? = null
                var str: String? = null
                // Only ids 2 and 5 are read. The nested options at id 5 are read by mType 13's
                // reader, through GoogleSignInOptions.CREATOR.
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0002' -> str = b_2.j(parcel, header)
                        '\u0005' -> googleSignInOptions = b_2.i(parcel,header,GoogleSignInOptions.CREATOR)
                        else -> b_2.O(parcel, header)
                    }
                }
                b_2.o(parcel, end)
                return SignInConfiguration(str, googleSignInOptions)
            }
            17 -> {
                var field1 : Int = 0
                var field2 = false
                // Takes an int at id 1 and a boolean at id 2, which both default to 0 and false
                // when absent.
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> field2 = b_2.H(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }
                b_2.o(parcel, end)
                return zzq(field1, field2)
            }
            18 -> {
                var str: String? = null
                var field2: Int = 0
                var pendingIntent: PendingIntent? = null
                var field1: Int = 0

                // The constructor takes the ints from ids 1 and 2, then the id 3 PendingIntent and
                // the id 4 string. All of them stay at 0 or null when absent.
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> field2 = b_2.K(parcel, header)
                        '\u0003' -> pendingIntent = b_2.i(parcel, header, PendingIntent.CREATOR)
                        '\u0004' -> str = b_2.j(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                return ConnectionResult(field1, field2, pendingIntent, str)

            }
            19 -> {

                var str: String? = null
                var field2 = 0
                // This long starts at -1, not 0, so a Feature without id 3 gets -1.
                var field3 : Long = -1
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> str = b_2.j(parcel, header)
                        '\u0002' -> field2 = b_2.K(parcel, header)
                        '\u0003' -> field3 = b_2.L(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                return Feature(str, field2, field3)
            }
            20 -> {

                var field2 = false
                var field3 = false
                var str: String? = null
                var iBinder: IBinder? = null
                var field5 = false
                var field6 = false
                var field7: zzq? = null

                // Id 4 is read through b_2.J into an IBinder, and id 7 is a nested zzq read
                // through zzq.CREATOR, which is the type that mType 17 builds.
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> str = b_2.j(parcel, header)
                        '\u0002' -> field2 = b_2.H(parcel, header)
                        '\u0003' -> field3 = b_2.H(parcel, header)
                        '\u0004' -> iBinder = b_2.J(parcel, header)
                        '\u0005' -> field5 = b_2.H(parcel, header)
                        '\u0006' -> field6 = b_2.H(parcel, header)
                        '\u0007' -> field7 = b_2.i(parcel, header, zzq.CREATOR)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                return zzr(str, field2, field3, iBinder, field5, field6, field7)
            }
            21 -> {

                var str: String? = null
                var field1 = false
                var field3: Int = 0
                var field4: Int = 0
                // field5 starts at -1, so an absent id 5 passes -1. Id 6 is a zzt read through
                // zzt.CREATOR, so the nesting can repeat to any depth the data holds.
                var field5: Long = -1
                var field6: zzt? = null

                val end = b_2.W(parcel!!)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.H(parcel, header)
                        '\u0002' -> str = b_2.j(parcel, header)
                        '\u0003' -> field3 = b_2.K(parcel, header)
                        '\u0004' -> field4 = b_2.K(parcel, header)
                        '\u0005' -> field5 = b_2.L(parcel, header)
                        '\u0006' -> field6  = b_2.i(parcel,header,zzt.CREATOR)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                return zzt(field1, str, field3, field4, field5, field6)
            }
            22 -> {

                var str: String? = null
                var field3 = false
                var field4 = false
                var iBinder: IBinder? = null

                // Ids 1 to 4 map to a string, a binder and two booleans. The constructor takes the
                // binder second, to match id 2.
                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> str = b_2.j(parcel, header)
                        '\u0002' -> iBinder = b_2.J(parcel, header)
                        '\u0003' -> field3 = b_2.H(parcel, header)
                        '\u0004' -> field4 = b_2.H(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }
                b_2.o(parcel, end)
                return  zzv(str, iBinder, field3, field4)
            }
            23 -> {
                // Passes the whole parcel to BoundingBox.`_access$000`, which decides how much to
                // read.
                return BoundingBox.`_access$000`(parcel!!)
            }
            24 -> {
                var mVersionCode = 0
                var mStatusCode = 0
                var mCursorWindows: Array<CursorWindow>? = null
                var mOptionalMetadata: Bundle? = null
                var columns: Array<String>? = null
                val end = b_2.W(parcel!!)

                while (parcel.dataPosition() < end) {

                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        // column names, read only when the field is not empty
                        '\u0001' -> {
                            // When the value from b_2.M is zero, columns stays null and no array
                            // is read.
                            val length: Int = b_2.M(parcel, header)
                            val start: Int = parcel.dataPosition()
                            if (length == 0) {
                                columns = null
                            } else {
                                columns = parcel.createStringArray()
                                // After createStringArray, the position is set to start plus
                                // length. The next header is then read at the end of this field,
                                // no matter how many bytes createStringArray consumed.
                                parcel.setDataPosition(start + length)
                            }
                        }
                        '\u0002' -> mCursorWindows = b_2.l(parcel,header,CursorWindow.CREATOR)
                        '\u0003' -> mStatusCode = b_2.K(parcel, header)
                        '\u0004' -> mOptionalMetadata = b_2.f(parcel, header)
                        '\u03e8' -> mVersionCode = b_2.K(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                val mDataHolder =  DataHolder(mVersionCode, columns, mCursorWindows, mStatusCode, mOptionalMetadata)
                // After construction, L gets a fresh Bundle that maps each entry of H to its
                // index. If an entry appears twice, putInt overwrites it and the later index wins.
                mDataHolder.L = Bundle()
                for (i in mDataHolder.H.indices) {
                    mDataHolder.L.putInt(mDataHolder.H[i], i)
                }
                val windows: Array<CursorWindow> = mDataHolder.M
                // X receives one running offset per CursorWindow in M. An empty array leaves X
                // empty and Y at 0.
                mDataHolder.X = IntArray(windows.size)
                var offset = 0
                for (i in windows.indices) {
                    mDataHolder.X[i] = offset
                    // Each step adds the window's rows, minus any overlap between the running
                    // total and the window's startPosition. For example, a window with
                    // startPosition 0 and 10 rows gives X[0] = 0 and offset 10. A next window with
                    // startPosition 8 and 7 rows gives X[1] = 10 and offset 10 + 7 − 2 = 15.
                    offset += windows[i].numRows - (offset - windows[i].startPosition)
                }
                // Y receives the final total. In the example above it would be 15.
                mDataHolder.Y = offset
                return  mDataHolder
            }
            25 -> {
                var packageName: String? = null
                var field1 : Int = 0
                val end = b_2.W(parcel!!)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1  = b_2.K(parcel, header)
                        '\u0002' -> packageName = b_2.j(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }
                b_2.o(parcel, end)
                // An absent id 1 passes 0 and an absent id 2 passes a null package name.
                return ClientIdentity(field1, packageName)
            }
            26 -> {

                var arrayList: ArrayList<MethodInvocation?>? = null
                var field1 : Int = 0

                val end = b_2.W(parcel!!)

                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> arrayList = b_2.m(parcel, header, MethodInvocation.CREATOR)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                return TelemetryData(field1, arrayList)
            }
            27 -> {
                var field1 : Int = 0
                var field2 : Int = 0
                var field3 : Int = 0
                var field8 : Int = 0
                var field4 : Long = 0
                var field5 : Long = 0
                var field6 : String? = null
                var field7 : String? = null
                // Unlike the other ints in this branch, field9 starts at -1, so a missing id 9
                // passes -1 as the last argument.
                var field9 : Int = -1

                val end = b_2.W(parcel!!)

                while (parcel.dataPosition() < end) {

                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> field2 = b_2.K(parcel, header)
                        '\u0003' -> field3 = b_2.K(parcel, header)
                        '\u0004' -> field4 = b_2.L(parcel, header)
                        '\u0005' -> field5  = b_2.L(parcel, header)
                        '\u0006' -> field6 = b_2.j(parcel, header)
                        '\u0007' -> field7 = b_2.j(parcel, header)
                        '\b' -> field8 = b_2.K(parcel, header)
                        '\t' -> field9 = b_2.K(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)

                // The arguments follow id order from 1 to 9, so this call and the reading loop
                // must change together.
                return MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9)
            }
            28 -> {
                var field1: Int = 0
                var field3: Int = 0
                var googleSignInAccount: GoogleSignInAccount? = null
                var account: Account? = null

                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {

                    val header = parcel.readInt()
                    when ( (header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> account = b_2.i(parcel, header, Account.CREATOR)
                        '\u0003' -> field3 = b_2.K(parcel, header)
                        '\u0004' -> googleSignInAccount = b_2.i(parcel, header, GoogleSignInAccount.CREATOR)
                        else -> b_2.O(parcel, header)
                    }
                }

                b_2.o(parcel, end)
                // The constructor order is id 1, then the id 2 Account, then id 3, then the id 4
                // GoogleSignInAccount, which matches the ids one for one.
                return  zat(field1, account,field3,googleSignInAccount)
            }
            else -> {
                // Any mType outside 0 to 28 reads these five fields and builds a zav.
                var connectionResult: ConnectionResult? = null
                var iBinder: IBinder? = null
                var field4 = false
                var field5 = false
                var field1 = 0

                val end = b_2.W(parcel!!)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when ((header and 0xFFFF).toChar()) {
                        '\u0001' -> field1 = b_2.K(parcel, header)
                        '\u0002' -> iBinder = b_2.J(parcel, header)
                        '\u0003' -> connectionResult = b_2.i(parcel, header, ConnectionResult.CREATOR)
                        '\u0004' -> field4 = b_2.H(parcel, header)
                        '\u0005' -> field5 = b_2.H(parcel, header)
                        else -> b_2.O(parcel, header)
                    }
                }
               b_2.o(parcel, end)
                return zav (field1, iBinder, connectionResult, field4,field5)
            }
        }

    }

    /**
     * The cast is unchecked but succeeds at runtime, because every branch makes an object array.
     * Each array keeps its real element type, so storing an object of a different type in it
     * throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?>? {
        // The cases must stay in step with createFromParcel. Case 9 returns Builder arrays because
        // that branch returns the builder.
        return when (mType) {
            0 -> arrayOfNulls<VersionInfoParcel>(size)
            1 -> arrayOfNulls<AppInfo>(size)
            2 -> arrayOfNulls<Scope>(size)
            3 -> arrayOfNulls<Status>(size)
            4 -> arrayOfNulls<ResultReceiver>(size)
            5 -> arrayOfNulls<ComplicationData>(size)
            6 -> arrayOfNulls<ComplicationText>(size)
            7 -> arrayOfNulls<TimeDifferenceText>(size)
            8 -> arrayOfNulls<TimeFormatText>(size)
            9 -> arrayOfNulls<ComplicationStyle.Builder>(size)
            10 -> arrayOfNulls<ActivityResult>(size)
            11 -> arrayOfNulls<IntentSenderRequest>(size)
            12 -> arrayOfNulls<GoogleSignInAccount>(size)
            13 -> arrayOfNulls<GoogleSignInOptions>(size)
            14 -> arrayOfNulls<SignInAccount>(size)
            15 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size)
            16 -> arrayOfNulls<SignInConfiguration>(size)
            17 -> arrayOfNulls<zzq>(size)
            18 -> arrayOfNulls<ConnectionResult>(size)
            19 -> arrayOfNulls<Feature>(size)
            20 -> arrayOfNulls<zzr>(size)
            21 -> arrayOfNulls<zzt>(size)
            22 -> arrayOfNulls<zzv>(size)
            23 -> arrayOfNulls<BoundingBox>(size)
            24 -> arrayOfNulls<DataHolder>(size)
            25 -> arrayOfNulls<ClientIdentity>(size)
            26 -> arrayOfNulls<TelemetryData>(size)
            27 -> arrayOfNulls<MethodInvocation>(size)
            28 -> arrayOfNulls<zat>(size)
            else -> arrayOfNulls<zav>(size)
        } as Array<Any?>
    }

}
