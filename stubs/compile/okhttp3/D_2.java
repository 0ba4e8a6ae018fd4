package okhttp3;

/** Compile-only stand-in for okhttp3.Response (mapping: okhttp.txt). */
public class D_2 {
}
