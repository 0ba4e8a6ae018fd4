package scopes;

/** Compile-only stand-in: the view-model scope as MapDownloadStarter names it, a kotlinx.coroutines.CoroutineScope (mapping: androidx-lifecycle.txt). */
public interface CloseableScope extends kotlinx.coroutines.CoroutineScope {
}
