/*
 * Probes a URL with one HTTP request on the IO dispatcher and reports only whether a status code
 * came back. Any status, even an error status, counts as success.
 */
package com.quanoria.android.apps.base.ui.lib.android.util

import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Whether [url] answers within [timeout]: success, or the failure of the request. */
suspend fun checkConnection(url: URL, timeout: Duration): Result<Unit> = withContext(Dispatchers.IO) {
    runCatching {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = timeout.inWholeMilliseconds.toInt()
        connection.readTimeout = timeout.inWholeMilliseconds.toInt()
        try {
            connection.responseCode
        } finally {
            // Disconnects even when reading the status throws, so runCatching still receives that
            // failure.
            connection.disconnect()
        }
        Unit
    }
}
