/*
 * Single-method contract that produces a fetch result; ImageFetcher implements it.
 */
package app.fetch;

public interface Fetcher {
    Object fetch();
}
