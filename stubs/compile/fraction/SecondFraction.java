package fraction;

/** Compile-only stand-in for kotlinx.datetime.internal.DecimalFraction, the fraction of a second (mapping: kotlinx-datetime.txt). */
public final class SecondFraction {
}
