package builder;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit.Builder as R8 left it in the app's component (public client and converter fields, the
 * merged class's kind as constructor argument): builds a real Retrofit.
 */
@SuppressWarnings("rawtypes")
public final class RetrofitBuilder {
    public OkHttpClient client;
    public ArrayList converterFactories = new ArrayList();
    private String baseUrl;

    public RetrofitBuilder(int kind) {
    }

    public RetrofitBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        for (Object factory : converterFactories) builder.addConverterFactory((Converter.Factory) factory);
        return builder.build();
    }
}
