package f9;

/** Compile-only stand-in for kotlin.Function, the supertype of Function0/1/2 (mapping: kotlin.txt). */
public interface e_2 {
}
