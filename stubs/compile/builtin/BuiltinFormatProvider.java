package builtin;

/**
 * Compile-only stand-in for the ChronoExtensions of Time4A that R8 merged into one class: kind 1 is
 * net.time4j.i18n.HistoricExtension, kind 0 net.time4j.calendar.service.KoreanExtension
 * (mapping: time4j.txt, helper remap/Time4jHelpers).
 */
public class BuiltinFormatProvider implements formatspi.FormatProvider {
    public BuiltinFormatProvider(int kind) {}
}
