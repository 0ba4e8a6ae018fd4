package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * Compile-only stand-in for ads-adservices-java's Deferred.asListenableFuture resolver lambda
 * (mapping: androidx-concurrent.txt).
 */
public final class a_2 {
    public a_2(kotlinx.coroutines.Deferred<?> deferred, String tag) {
    }
}
