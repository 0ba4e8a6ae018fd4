package converters;

/** Compile-only stand-in for Retrofit's GsonConverterFactory under an invented name (mapping: retrofit.txt). */
public class JsonConverterFactory extends retrofit2.Converter.Factory {
    public JsonConverterFactory(com.google.gson.f_2 gson) {
    }
}
