/*
 * Static helpers for an Android webcam app, gathered in one companion object: checked integer
 * arithmetic, in-place Rect geometry, a camera flash check, conversions from locations and track
 * records, builders for qualified class names, and a lazily built vector icon. showLoadingDialog
 * and dismissLoadingDialog work as a pair: both edit LoadingDialog.pendingTags and find the dialog
 * fragment under the same tag. The icon is built on the first call to ensureAddLocationAltIcon,
 * which stores it in addLocationAltIcon for later reads. Subclasses only need to implement
 * renderAt, and every helper is published as a Java static through @JvmStatic.
 */
package app.webcam.util

import android.content.res.Resources
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.location.Location
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.j_2
import androidx.compose.ui.node.M_2
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import annotations.AnnotationEntry
import annotations.AnnotationList
import app.dispatch.CameraProperties
import app.parcel.PathNodesBuilder
import app.util.intheap.IntMinHeap
import bundles.BundleFactory
import com.quanoria.android.apps.base.ui.lib.android.dialog.LoadingDialog
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LabLocationSource
import errors.Failures
import extensions.JvmExtensions
import graph.GraphNode
import host.HostContext
import java.nio.BufferUnderflowException
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import jvm.JvmSignatureReader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import members.SignatureKey
import metadata.NameTable
import metadata.ProtoExtensions
import names.BuiltinPackages
import names.QualifiedClassName
import names.QualifiedName
import names.SimpleName
import org.joda.time.DateTimeFieldType
import org.joda.time.IllegalFieldValueException
import org.joda.time.b_2
import org.osmdroid.tileprovider.modules.d_2
import quirks.DeviceIssues
import quirks.FlashAvailabilityIssue
import records.TrackRecord
import render.RenderTarget
import signatures.SignatureFactory
import app.model.TripPoint

abstract class AppHelpers {

    abstract fun renderAt(target: RenderTarget, x: Float, y: Float)

    companion object {

        @JvmField
        var secondaryIcon: ImageVector? = null

        // Because the field is volatile, a write from one thread is seen by reads on other threads
        // without extra locking.
        @JvmField
        @Volatile
        var cachedInstance: CachedInstance? = null

        // Stays null until ensureAddLocationAltIcon runs, so callers must call that method before
        // reading this field.
        @JvmField
        var addLocationAltIcon: ImageVector? = null

        const val defaultCodeB = 0

        const val defaultCodeE = 0

        const val defaultCodeF = 0

        const val defaultCodeG = 0

        const val defaultCodeH = 0

        // Returns true only when the FLASH_INFO_AVAILABLE characteristic is present and true. A
        // BufferUnderflowException while reading it, or a missing key, gives false.
        @JvmStatic
        fun isFlashAvailable(camera: CameraProperties): Boolean {
            val available: Boolean? = try {
                (camera.characteristics as CameraCharacteristicsCompat).get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            } catch (e: BufferUnderflowException) {
                // The device issue registry only decides which message goes to d_2. Both branches
                // end with the same false result.
                if (DeviceIssues.registry.get(FlashAvailabilityIssue::class.java) != null) {
                    d_2.r(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash availability. " +
                                "Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER,
                            Build.MODEL,
                            Build.VERSION.SDK_INT,
                        ),
                    )
                } else {
                    d_2.t(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device not known " +
                                "to throw exceptions during this check. Please file an issue at " +
                                "https://issuetracker.google.com/issues/new?component=618491&template=1257717" +
                                " with this error message " +
                                "[Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER,
                            Build.MODEL,
                            Build.VERSION.SDK_INT,
                        ),
                        e,
                    )
                }
                false
            }
            // Only a missing key reaches this point as null, because the catch block yields false
            // rather than null.
            if (available == null) {
                d_2.Q("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. " + "Flash is not available.")
            }
            return available ?: false
        }

        // Width must be strictly more than twice the height: 201x100 is wide, 200x100 is not.
        @JvmStatic
        val Rect.isWideRect: Boolean
            get() = width().toFloat() > (height() * 2f)

        @JvmStatic
        fun addExact(x: Int, y: Int): Int {
            val r = x + y
            // Overflow only happens when both operands share a sign and the result has the other
            // sign. Then both xors are negative and so is their AND. For MAX_VALUE + 1, r wraps to
            // MIN_VALUE, both xors are negative, and the method throws. Mixed-sign sums never
            // overflow.
            val overflow = (x xor r) and (y xor r)
            if (overflow < 0) {
                throw ArithmeticException("The calculation caused an overflow: $x + $y")
            }
            return r
        }

        @JvmStatic
        fun addExactLong(x: Long, y: Long): Long {
            val r = x + y
            val overflow = (x xor r) and (y xor r)
            if (overflow < 0L) {
                throw ArithmeticException("The calculation caused an overflow: $x + $y")
            }
            return r
        }

        @JvmStatic
        fun multiplyExact(x: Int, y: Int): Int {
            // The product of two ints always fits in a Long, since its magnitude is at most 2^62.
            // The range check is therefore exact: 65536 * 65536 = 2^32 is rejected.
            val r = x.toLong() * y.toLong()
            if (r !in Int.MIN_VALUE..Int.MAX_VALUE) {
                throw ArithmeticException("Multiplication overflows an int: $x * $y")
            }
            return r.toInt()
        }

        @JvmStatic
        fun multiplyExactIntLong(x: Int, y: Long): Long {
            // -1 is handled apart because the division check would miss it: Long.MIN_VALUE * -1
            // wraps to MIN_VALUE, and MIN_VALUE / -1 is again MIN_VALUE, which equals y. The 0
            // case also keeps the division below from dividing by zero.
            when (x) {
                -1 -> {
                    if (y == Long.MIN_VALUE) {
                        throw ArithmeticException("Multiplication overflows a long: $y * $x")
                    }
                    return -y
                }
                0 -> return 0L
                1 -> return y
            }
            val r = y * x
            // A wrapped product divided by x no longer gives back y, which exposes the overflow.
            if (r / x != y) {
                throw ArithmeticException("Multiplication overflows a long: $y * $x")
            }
            return r
        }

        @JvmStatic
        fun multiplyExactLongs(x: Long, y: Long): Long {
            if (y == 1L) {
                return x
            }
            if (x == 1L) {
                return y
            }
            // A zero operand falls through to return 0, so r / y never divides by zero.
            if (x != 0L && y != 0L) {
                val r = x * y
                // The explicit MIN_VALUE tests are needed because MIN_VALUE * -1 wraps to
                // MIN_VALUE and MIN_VALUE / -1 == MIN_VALUE, so the division test alone passes for
                // x = MIN_VALUE, y = -1.
                if ((r / y != x) ||
                    ((x == Long.MIN_VALUE) && (y == -1L)) ||
                    ((y == Long.MIN_VALUE) && (x == -1L))
                ) {
                    throw ArithmeticException("Multiplication overflows a long: $x * $y")
                }
                return r
            }
            return 0L
        }

        @JvmStatic
        fun negateExact(x: Int): Int {
            // MIN_VALUE has no positive counterpart, so -MIN_VALUE would wrap back to MIN_VALUE.
            if (x == Int.MIN_VALUE) {
                throw ArithmeticException("Integer.MIN_VALUE cannot be negated")
            }
            return -x
        }

        @JvmStatic
        fun subtractExactLong(x: Long, y: Long): Long {
            val r = x - y
            // Subtraction overflows only when x and y differ in sign and the result's sign differs
            // from x. For MIN_VALUE - 1, r wraps to MAX_VALUE, both xors are negative, and the
            // method throws.
            val overflow = (x xor r) and (x xor y)
            if (overflow < 0L) {
                throw ArithmeticException("The calculation caused an overflow: $x - $y")
            }
            return r
        }

        @JvmStatic
        fun toIntExact(value: Long): Int {
            if (value !in Int.MIN_VALUE..Int.MAX_VALUE) {
                throw ArithmeticException("Value cannot fit in an int: $value")
            }
            return value.toInt()
        }

        // Copies src, then insets each side by (0.5 - insetRatio / 2) of the size, which leaves a
        // centred rect about insetRatio times as large. Width 100 with ratio 0.6 gives a fraction
        // of 0.2, 20 px per side and a width of 60. Ratio 1 leaves src unchanged, ratio 0
        // collapses the rect to zero size, and a ratio above 1 grows it. toInt truncates each
        // inset.
        @JvmStatic
        fun Rect.insetRectByRatio(src: Rect, insetRatio: Float) {
            set(src)
            val insetFraction = 0.5f - insetRatio / 2
            inset((width() * insetFraction).toInt(), (height() * insetFraction).toInt())
        }

        @JvmStatic
        fun showLoadingDialog(activity: FragmentActivity, tag: String?, text: String) {
            // The tag is recorded before the dialog is shown; dismissLoadingDialog removes it
            // again. pendingTags stores a null tag as null, while the fragment lookup uses
            // tag.toString(), which becomes the text "null".
            LoadingDialog.pendingTags.add(tag)
            val args = BundleFactory.of("text" to text)
            // A fragment already registered under the tag is shown again and keeps its old
            // arguments. Only a newly created dialog, built through its no-argument constructor,
            // gets the new text.
            with(activity.supportFragmentManager) {
                (
                    findFragmentByTag(tag.toString()) as LoadingDialog?
                        ?: LoadingDialog::class.java.getDeclaredConstructor().newInstance().apply {
                            arguments = args
                        }
                    ).show(this, activity, tag.toString())
            }
        }

        // Accuracy is kept only when hasAccuracy() is true, otherwise null. The boolean comes from
        // the "acc" extra and is false when extras are null or lack the key. The source is always
        // GPS.
        @JvmStatic
        fun Location.toLabLocation(): LabLocation = LabLocation(
            latitude,
            longitude,
            altitude.toFloat(),
            speed,
            bearing,
            extras?.getBoolean("acc", false) ?: false,
            time,
            accuracy.takeIf { hasAccuracy() },
            if (Build.VERSION.SDK_INT >= 26) {
                // getVerticalAccuracyMeters and hasVerticalAccuracy exist only from API 26, so
                // older devices always get null.
                verticalAccuracyMeters.takeIf { hasVerticalAccuracy() }
            } else {
                null
            },
            LabLocationSource.GPS,
        )

        @JvmStatic
        fun List<TrackRecord>.toRecordList(): ArrayList<TripPoint> {
            // Preallocates one slot per record; every record becomes exactly one TripPoint, in
            // input order.
            val list = ArrayList<TripPoint>(size)
            for (record in this) {
                list += record.run {
                    // altitude and speed are each passed three times, and the first argument is
                    // always null.
                    TripPoint(
                        null,
                        id.toInt(),
                        trackId.toString(),
                        webcamId?.toInt(),
                        date.time,
                        latitude,
                        longitude,
                        altitude,
                        altitude,
                        altitude,
                        elapsedMillis,
                        speed,
                        speed,
                        speed,
                        bearing,
                        accuracy,
                        verticalAccuracy,
                    )
                }
            }
            return list
        }

        /**
         * Check if the given value lies within the interval defined by the given minimum/maximum value pair,
         * else throw a IllegalFieldValueException exception.
         */
        @JvmStatic
        fun checkFieldValue(
            field: b_2,
            value: Int,
            min: Int,
            max: Int,
        ) {
            // Both bounds are inclusive, so value == min and value == max are accepted.
            if (value < min || value > max) {
                throw IllegalFieldValueException(field.type, value, min, max)
            }
        }

        /**
         * Check if the given value lies within the interval defined by the given minimum/maximum value pair,
         * else throw a IllegalFieldValueException exception.
         */
        @JvmStatic
        fun checkDateTimeFieldValue(
            type: DateTimeFieldType,
            value: Int,
            min: Int,
            max: Int,
        ) {
            if (value < min || value > max) {
                throw IllegalFieldValueException(type, value, min, max)
            }
        }

        // Builds a class name from a fixed package in BuiltinPackages plus the given identifier;
        // the three sibling builders differ only in the package they use.
        @JvmStatic
        fun classIdInTertiarySubpackage(name: String): QualifiedClassName =
            QualifiedClassName(BuiltinPackages.tertiarySubpackage, SimpleName.identifier(name))

        @JvmStatic
        fun classIdInBasePackage(name: String): QualifiedClassName =
            QualifiedClassName(BuiltinPackages.basePackage, SimpleName.identifier(name))

        /** Returns value of the given alignment line in the parent node */
        @JvmStatic
        fun M_2.calculateAlignmentLine(alignmentLine: j_2): Int {
            // Fails with an illegal-state error when A0() returns null.
            val child = A0() ?: Failures.illegalState("Child of $this cannot be null when calculating alignment line")
            // A value already in E0().a() under this key is returned directly, or Int.MIN_VALUE if
            // it maps to null, without asking the child.
            if (E0().a().containsKey(alignmentLine)) {
                return E0().a()[alignmentLine] ?: Int.MIN_VALUE
            }
            val alignmentLinePosition = child.e0(alignmentLine)
            // Int.MIN_VALUE from the child is passed through unchanged rather than offset.
            if (alignmentLinePosition == Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            // The X and Y flags are set only for the duration of I0() and cleared right after, in
            // this order.
            child.X = true
            Y = true
            I0()
            child.X = false
            Y = false
            // Since alignmentLine is already typed j_2, the first branch is taken: the low 32 bits
            // of child.G0() are added to the child's position.
            return alignmentLinePosition +
                if (alignmentLine is j_2) {
                    (child.G0() and 0xffffffffL).toInt()
                } else {
                    (child.G0() shr 32).toInt()
                }
        }

        @JvmStatic
        fun classIdInSecondarySubpackage(name: String): QualifiedClassName =
            QualifiedClassName(BuiltinPackages.secondarySubpackage, SimpleName.identifier(name))

        // The inverted map is built but not returned.
        @JvmStatic
        fun invertMap(map: LinkedHashMap<*, *>) {
            map.entries.associate { (key, value) -> value to key }
        }

        /** Appends the reference class id's short name and places the result in that class id's package. */
        @JvmStatic
        fun suffixedClassId(name: SimpleName): QualifiedClassName {
            // With a name of Foo and a reference short name of Bar, the result is FooBar in the
            // reference's package.
            val reference = BuiltinPackages.referenceClassId
            return QualifiedClassName(
                reference.packageName,
                SimpleName.identifier(name.asString() + reference.shortName().asString()),
            )
        }

        @JvmStatic
        fun classIdInPrimarySubpackage(name: String): QualifiedClassName =
            QualifiedClassName(BuiltinPackages.primarySubpackage, SimpleName.identifier(name))

        // Prefixes U to the short name and moves it into the base package; a short name of Int
        // gives UInt.
        @JvmStatic
        fun unsignedClassId(classId: QualifiedClassName): QualifiedClassName =
            QualifiedClassName(BuiltinPackages.basePackage, SimpleName.identifier("U" + classId.shortName().asString()))

        @JvmStatic
        fun dismissLoadingDialog(activity: FragmentActivity, tag: String?) {
            // The tag is removed from pendingTags even when no fragment is found; dismiss runs
            // only when a LoadingDialog exists under the tag.
            LoadingDialog.pendingTags.remove(tag)
            with(activity.supportFragmentManager) {
                (findFragmentByTag(tag.toString()) as LoadingDialog?)?.dismiss()
            }
        }

        // A null receiver gives an empty string, not a URI.
        @JvmStatic
        fun String?.navigationUri(): String = if (this != null) "android-app://androidx.navigation/$this" else ""

        // CommonFailure.NotFound maps to a fixed Polish user message; any other throwable falls
        // back to toString().
        @JvmStatic
        fun Throwable.describeFailure(): String = when (this) {
            is CommonFailure.NotFound -> "Nie znaleziono, prawdopodobnie nie masz dostępu do tego parku"
            else -> toString()
        }

        // The identity check comes first, so two nulls are equal. Exactly one null gives false,
        // and otherwise first.equals(second) decides.
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean =
            if (first === second) {
                true
            } else if (first == null || second == null) {
                false
            } else {
                first.equals(second)
            }

        // Returns the first match in iteration order, or null when none matches.
        @JvmStatic
        fun findByFqName(annotations: AnnotationList, fqName: QualifiedName): AnnotationEntry? =
            annotations.firstOrNull { it.fqName() == fqName }

        @JvmStatic
        fun hasFragment(annotations: AnnotationList, fqName: QualifiedName): Boolean = annotations.lookup(fqName) != null

        // Reads the default locale on each call, so the result follows locale changes. For
        // example, US gives SUNDAY and many European locales give MONDAY.
        @JvmStatic
        fun firstDayOfWeek(): DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // Clips the rect to bounds, shrinks it to a centred square, then tries to move that square
        // back to the original centre. If the move would leave bounds, it stays centred on the
        // clipped area. Rect (0,0,200,100) in bounds (0,0,150,100) has centre (100,50): clipping
        // gives (0,0,150,100), the square is (25,0,125,100), and dx=25 moves it to (50,0,150,100),
        // which fits, so it is kept.
        @JvmStatic
        fun Rect.centerRectWithin(bounds: Rect) {
            if (isEmpty) return
            val originalCenterX = centerX()
            val originalCenterY = centerY()
            if (!intersect(bounds)) {
                // No overlap with bounds leaves an empty rect rather than the original.
                setEmpty()
                return
            }
            setSquareCentered(this)
            val dx = originalCenterX - centerX()
            val dy = originalCenterY - centerY()
            offset(dx, dy)
            if (!bounds.contains(this)) {
                offset(-dx, -dy)
            }
        }

        @JvmStatic
        fun ensureAddLocationAltIcon() {
            // Later calls return at once, so the vector is built only on the first call.
            if (addLocationAltIcon != null) return
            addLocationAltIcon = ImageVector.Builder(
                name = "Outlined.AddLocationAlt",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            ).apply {
                // Three subpaths, each started by moveTo and ended by close, filled black on a
                // 24x24 viewport.
                val pathBuilder = PathNodesBuilder(5, false).apply {
                    moveTo(20f, 1f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(3f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(-3f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(-2f)
                    lineTo(18f, 6f)
                    horizontalLineToRelative(-3f)
                    lineTo(15f, 4f)
                    horizontalLineToRelative(3f)
                    lineTo(18f, 1f)
                    horizontalLineToRelative(2f)
                    close()
                    moveTo(12f, 13f)
                    curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                    reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                    reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                    reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                    close()
                    moveTo(13f, 3.06f)
                    verticalLineToRelative(2.02f)
                    // The arc segment is appended directly as a PathNode.ArcTo node between the
                    // builder calls.
                    nodes.add(PathNode.ArcTo(6.53f, 6.53f, 0f, false, false, 12f, 5f))
                    curveToRelative(-3.35f, 0f, -6f, 2.57f, -6f, 6.2f)
                    curveToRelative(0f, 2.34f, 1.95f, 5.44f, 6f, 9.14f)
                    curveToRelative(4.05f, -3.7f, 6f, -6.79f, 6f, -9.14f)
                    lineTo(18f, 11f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(0.2f)
                    curveToRelative(0f, 3.32f, -2.67f, 7.25f, -8f, 11.8f)
                    curveToRelative(-5.33f, -4.55f, -8f, -8.48f, -8f, -11.8f)
                    curveTo(4f, 6.22f, 7.8f, 3f, 12f, 3f)
                    curveToRelative(0.34f, 0f, 0.67f, 0.02f, 1f, 0.06f)
                    close()
                }
                addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black))
            }.build()
        }

        // Integer division rounds the midpoint down for non-negative coordinates: top 0 and bottom
        // 101 put the split at 50, leaving a bottom half 51 tall.
        @JvmStatic
        fun Rect.setBottomHalf(src: Rect) {
            set(src.left, (src.top + src.bottom) / 2, src.right, src.bottom)
        }

        @JvmStatic
        fun Rect.setSquareCentered(src: Rect) {
            // The side is the shorter dimension, and size / 2 is used on both sides, so an odd
            // side loses one pixel: 100x51 gives a half of 25 and a 50x50 square.
            val size = src.width().coerceAtMost(src.height())
            set(
                src.centerX() - size / 2,
                src.centerY() - size / 2,
                src.centerX() + size / 2,
                src.centerY() + size / 2,
            )
        }

        @JvmStatic
        fun resourceNameOf(context: HostContext, resourceId: Int): String {
            // Small values are plain numbers, not resource ids.
            return if (resourceId > 0xFFFFFF) {
                try {
                    // Throws if context.context is null; only a NotFoundException falls back to
                    // the number.
                    context.context!!.resources.getResourceName(resourceId)!!
                } catch (e: Resources.NotFoundException) {
                    resourceId.toString()
                }
            } else {
                resourceId.toString()
            }
        }

        /** Returns this node followed by each node produced from the previous one. */
        @JvmStatic
        fun GraphNode.ancestry(): Sequence<GraphNode> = generateSequence(this) { it.parent }

        // A source taller than wide empties the rect; otherwise it takes the square on the left
        // with side equal to the height. A 300x100 source gives (left, top, left+100, bottom).
        @JvmStatic
        fun Rect.setSquareLeft(src: Rect) {
            if (src.width() < src.height()) {
                setEmpty()
            } else {
                set(src.left, src.top, src.left + src.height(), src.bottom)
            }
        }

        // Returns null when the property has no JVM signature extension. field takes precedence
        // over getter, and with both false the result is null.
        @JvmStatic
        fun loadPropertyDescriptor(
            proto: ProtoBuf.Property,
            nameResolver: NameTable,
            typeTable: IntMinHeap,
            field: Boolean = false,
            getter: Boolean = false,
            setter: Boolean = true,
        ): SignatureKey? {
            val signature: JvmProtoBuf.JvmPropertySignature =
                ProtoExtensions.extensionOrNull(proto, JvmExtensions.propertySignature) ?: return null

            if (field) {
                val fieldDesc = JvmSignatureReader.fieldSignature(proto, nameResolver, typeTable, setter) ?: return null

                return SignatureFactory.fromField(fieldDesc)
            }

            if (getter && signature.hasSyntheticMethod()) {
                val methodSignature = signature.syntheticMethod

                // The key is the synthetic method's name string immediately followed by its
                // descriptor string.
                return SignatureKey(nameResolver.getString(methodSignature.name) + nameResolver.getString(methodSignature.desc))
            }

            return null
        }

        // This is the counterpart of setSquareLeft. A source taller than wide is copied whole;
        // otherwise the rect becomes what lies right of the left square, so 300x100 gives a
        // 200-wide rect.
        @JvmStatic
        fun Rect.setRightSquare(src: Rect) {
            if (src.width() < src.height()) {
                set(src)
            } else {
                set(src.left + src.height(), src.top, src.right, src.bottom)
            }
        }

        // The midpoint uses integer division: top 0 and bottom 101 give a top half ending at 50.
        @JvmStatic
        fun Rect.setTopHalf(src: Rect) {
            set(src.left, src.top, src.right, (src.bottom + src.top) / 2)
        }

        /** Shifts the index by [views] and wraps the result into the inclusive range [first]..[last]. */
        @JvmStatic
        fun wrapInRange(currentPageIndex: Int, views: Int, first: Int, last: Int): Int {
            // first == last also fails the check, throwing IllegalArgumentException.
            require(first < last) { "MIN > MAX" }

            val range = last - first + 1
            val delta = currentPageIndex + views - first

            // With first 0 and last 4 the range is 5: index 3 plus 4 views gives delta 7 and the
            // result 2. Index 0 minus 1 gives delta -1, rem 1 and the result 4. A delta of -5 has
            // rem 0 and returns first.
            return if (delta >= 0) {
                first + (delta % range)
            } else {
                val rem = (-delta) % range

                if (rem != 0) {
                    first + (range - rem)
                } else {
                    first
                }
            }
        }
    }
}
