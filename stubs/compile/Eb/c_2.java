package Eb;

/** Compile-only stand-in for osmdroid's MapListener (mapping: osmdroid.txt). */
public interface c_2 {
    boolean a(d_2 event);

    boolean b(e_2 event);
}
