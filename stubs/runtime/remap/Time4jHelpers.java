package remap;

import net.time4j.calendar.service.KoreanExtension;
import net.time4j.engine.ChronoExtension;
import net.time4j.engine.TimeAxis;
import net.time4j.i18n.HistoricExtension;

/**
 * Runtime helper for Time4A's chronological extensions, which R8 merged into one class chosen by
 * an int (builtin.BuiltinFormatProvider in the sources; stubs/mapping/time4j.txt points its
 * constructor here).
 */
public final class Time4jHelpers {
    private Time4jHelpers() {}

    /** Kind 1 is the historic extension, any other kind the Korean calendar's. */
    public static ChronoExtension extension(int kind) {
        return kind == 1 ? new HistoricExtension() : new KoreanExtension();
    }

    /** R8's read of the axis's private unit lengths: the axis itself stands for them here. */
    public static Object unitLengths(TimeAxis<?, ?> axis) { return axis; }

    /** The length of a unit in seconds, as the axis gives it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static double unitLength(Object unit, Object axis) { return ((TimeAxis) axis).getLength(unit); }
}
