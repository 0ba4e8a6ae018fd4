package okhttp3;

/**
 * Compile-only stand-in for OkHttpClient.Builder as R8 left it: public timeout and interceptor
 * fields (mapping: okhttp.txt, to remap.OkHttpBuilderState).
 */
@SuppressWarnings("rawtypes")
public class v_2 {
    public int r;
    public int s;
    public int t;
    public java.util.ArrayList c;
    public java.util.ArrayList d;
}
