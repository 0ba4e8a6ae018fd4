package F0;

/** Compile-only stand-in for Guava's ListenableFuture, raw as the sources use it (mapping: androidx-concurrent.txt). */
@SuppressWarnings("rawtypes")
public interface i extends com.google.common.util.concurrent.ListenableFuture {
}
