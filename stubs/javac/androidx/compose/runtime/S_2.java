package androidx.compose.runtime;

/**
 * Javac-only stand-in (kotlinc sees S_2 as a typealias): R8's class holding compose-runtime's
 * structural equality policy as Q (mapping: compose-runtime.txt).
 */
public class S_2 {
    public static S_2 Q;
}
