package network;

/** Compile-only stand-in: okhttp3.Interceptor.Chain under the name AuthInterceptor uses (mapping: okhttp.txt). */
public interface RequestChain extends okhttp3.Interceptor.Chain {
}
