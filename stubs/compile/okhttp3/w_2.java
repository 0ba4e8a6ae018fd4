package okhttp3;

/** Compile-only stand-in for okhttp3.OkHttpClient built from R8's builder (mapping: okhttp.txt). */
public class w_2 extends OkHttpClient {
    public w_2(v_2 builder) {
    }
}
