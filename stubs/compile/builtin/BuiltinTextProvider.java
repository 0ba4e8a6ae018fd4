package builtin;

/** Compile-only stand-in for net.time4j.calendar.service.GenericTextProviderSPI (mapping: time4j.txt). */
public class BuiltinTextProvider implements textspi.TextProvider {
}
