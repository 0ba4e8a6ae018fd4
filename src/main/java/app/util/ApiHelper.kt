/*
 * Supplies fixed answers for many small interfaces from one class, so most overrides return
 * constants, fresh objects or nothing. Only `m()` and `toString()` read the `kind` value given at
 * construction. The methods with real logic are independent of each other: `f` trims repeated runs
 * of stack frames, and `j` compares two version numbers obtained from the `versions` argument. The
 * companion offers path helpers and a mutable static `instance` that starts as null.
 */
package app.util

import android.content.Context
import android.graphics.Path
import android.graphics.Rect
import androidx.camera.core.impl.S_2
import androidx.compose.ui.graphics.M_2
import androidx.compose.ui.graphics.O_2
import androidx.compose.ui.graphics.X_2
import androidx.compose.ui.unit.LayoutDirection
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.r_2
import kotlin.reflect.jvm.internal.impl.protobuf.s_2
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap

class ApiHelper(@JvmField val kind: Int) : RefreshTokenConfig, U7.a_2, androidx.camera.core.impl.n_2, X_2,
    s1.b_2, com.google.gson.internal.j_2<Any>, s_2<r_2>, f6.b_2, s.x_2, z6.c_2 {

    override fun N() = Rect()
    /**
     * Looks the number up with `ProtoBuf.Modality.valueOf`, so the result depends only on that
     * enum's mapping.
     */
    override fun findValueByNumber(number: Int): r_2 =
        ProtoBuf.Modality.valueOf(number)

    override fun refreshEndpoint() = "refresh_access_token"

    // Kind 9 keeps insertion order, every other kind builds a sorted concurrent map.
    override fun m(): Any = when (kind) {
        9 -> LinkedHashMap<Any, Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }
    override fun u0() {}
    override fun o(m: s.m_2): Boolean = false
    override fun c(m: s.m_2, flag: Boolean) {}
    override fun refreshTokenKey(): String = "ig_refresh_token"

    override fun P(value: Int) {}
    override fun W(s: S_2) {}
    override fun C(v: androidx.camera.core.impl.v_2) {}
    override fun h0(): androidx.camera.core.impl.v_2? = null


    /**
     * The direction and density arguments are ignored, and the result is built from `l` alone,
     * with 0L as the first value passed to `T2.j_2.a`.
     */
    override fun h(
        l: Long,
        direction: LayoutDirection,
        density: C0.b_2
    ): O_2 = M_2(T2.j_2.a(0L, l))


    /**
     * Ignores the list and both indexes, so every call wraps an empty list.
     */
    override fun X(list: ArrayList<*>, first: Int, second: Int): w7.b_2 {
        return K.f_2.c(Collections.emptyList<Any>())
    }

    // Collapses repeated frame sequences, keeping at most 10 repetitions of each.
    override fun f(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it last began a check, so the gap between that index
        // and the current one is the length of the candidate repeated block.
        val seen: MutableMap<StackTraceElement, Int> = HashMap()
        val kept = arrayOfNulls<StackTraceElement>(elements.size)
        var numKept = 0
        // Counts copies of the current block, including the first copy, which was kept frame by
        // frame.
        var dups = 1
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val lastSeen = seen[element]
            var next = i
            var equals = false
            if (lastSeen != null) {
                val length = i - lastSeen
                // A block that would run past the end of the array is never treated as a repeat.
                if (i + length <= elements.size) {
                    equals = true

                    for (j in 0 until length) {
                        if (elements[lastSeen + j] != elements[i + j]) {
                            equals = false
                            break
                        }
                    }

                    if (equals) {
                        // Example: a three-frame block repeated twelve times in a row. The first
                        // copy is kept frame by frame and copies two to ten are bulk-copied, which
                        // brings dups to 10. Copies eleven and twelve are skipped, so 30 of the 36
                        // frames remain.
                        if (dups < 10) {
                            System.arraycopy(elements, i, kept, numKept, length)
                            numKept += length
                            ++dups
                        }

                        // Skipped blocks still move `next` past themselves, so their frames are
                        // never re-examined.
                        next = i + length - 1
                    }
                }
            }

            if (!equals) {
                kept[numKept++] = elements[i]
                dups = 1
            }
            seen[element] = i
            i = next + 1
        }

        val result = arrayOfNulls<StackTraceElement>(numKept)
        System.arraycopy(kept, 0, result, 0, numKept)
        @Suppress("UNCHECKED_CAST")
        return if (numKept < elements.size) result as Array<StackTraceElement> else elements
    }

    // Picks the remote module when only it is present or it is newer, the local one otherwise.
    override fun j(
        context: Context,
        moduleId: String,
        versions: z6.b_2
    ): d7.j_2 {
        val availabilityResult = d7.j_2()
        // The second argument to `versions.c` depends on whether this first value is zero.
        val currentStatus = versions.d(context, moduleId)
        availabilityResult.a = currentStatus
        if (currentStatus != 0) {
            availabilityResult.b = versions.c(context, moduleId, false)
        } else {
            availabilityResult.b = versions.c(context, moduleId, true)
        }
        // Examples: a=0 and b=0 give 0, a=3 and b=2 give -1, a=2 and b=2 give -1, and a=0 and b=4
        // give 1.
        availabilityResult.c = when {
            availabilityResult.a == 0 && availabilityResult.b == 0 -> 0
            availabilityResult.a >= availabilityResult.b -> -1
            else -> 1
        }
        return availabilityResult
    }

    override fun toString(): String = when (kind) {
        4 -> "RectangleShape"
        else -> super.toString()
    }


    companion object {

        @JvmField
        var instance: ApiHelper? = null

        @JvmStatic
        fun lineFrom(startX: Float, startY: Float, endX: Float, endY: Float): Path {

            val path = Path()
            with(path){
                moveTo(startX, startY)
                lineTo(endX, endY)
            }

            return path
        }

        @JvmStatic
        fun fromFile(file: File): xb.A_2 = fromString(file.toString(), false)

        @JvmStatic
        fun fromString(filePath: String, normalize: Boolean): xb.A_2 {
            // The path text is written into the buffer before it is handed to `yb.c_2.d`.
            val buffer = xb.i()
            buffer.F0(filePath)
            return yb.c_2.d(buffer, normalize)
        }
    }
}
