package D;

/** Compile-only stand-in for the pop-up-to options R8 inlined from PopUpToBuilder (mapping: androidx-navigation.txt). */
public final class e_2 {
    /** inclusive. */
    public boolean H;

    public e_2(int kind, boolean inclusive) { }
}
