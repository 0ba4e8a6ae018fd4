package app.fetch

/**
 * What a Fetcher returns: an already decoded image or an undecoded source.
 */
interface FetchResult
