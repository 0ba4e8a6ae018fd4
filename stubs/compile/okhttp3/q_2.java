package okhttp3;

/** Compile-only stand-in for okhttp3.Interceptor (mapping: okhttp.txt): a = intercept. Extends the real interface so that an implementer can be handed to OkHttpClient.Builder. */
public interface q_2 extends Interceptor {
    D_2 a(network.RequestChain chain);

    @Override
    default Response intercept(Interceptor.Chain chain) {
        throw new UnsupportedOperationException();
    }
}
