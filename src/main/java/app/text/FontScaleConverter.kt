/*
 * Converts between sp and dp with two parallel lookup tables. Each direction delegates to
 * LinearInterpolator, with the two tables passed in opposite order. Equality and hashing compare
 * array contents, not array identity, so converters built from separate but equal arrays are equal
 * and hash alike.
 */
package app.text

import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator

internal class FontScaleConverter
/**
 * Constructs an instance. The passed arrays must be the same length and must not be empty.
 *
 * @param fromSpValues source sp values
 * @param toDpValues target dp values
 */(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : FontScaleMapper {
    init {
        // For example, tables of sizes 3 and 4, or two empty tables, throw
        // IllegalArgumentException.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        return LinearInterpolator.interpolate(sp, toDpValues, fromSpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        return LinearInterpolator.interpolate(dp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'

    }
}
