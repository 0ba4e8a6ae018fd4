package o7;

/**
 * Compile-only stand-in for Material's DropdownMenuEndIconDelegate as R8 left it: the time its
 * popup was last shown (o), its dirty flag (m) and u, its showHideDropdown; the class is
 * package-private and these members private (mapping: material.txt).
 */
public class i {
    public long o;
    public boolean m;

    public void u() {
    }
}
