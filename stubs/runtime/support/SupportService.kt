package support

import android.content.Intent
import android.net.Uri
import android.util.Log
import java.io.IOException

/**
 * Plain stand-in for the maker's support service (issue ids on its server, crash records), which
 * can't be had here: no issue id can be created, exceptions go to the log, and the support
 * request is an e-mail intent with the issue id as its subject.
 */
class SupportService {
    fun createIssueId(error: Throwable?): Result<String?> =
        Result.failure(IOException("the support server is not reachable", error))

    fun recordException(error: Throwable, keys: Map<String, String>) {
        Log.e("SupportService", "$keys", error)
    }

    fun createSupportIntent(issueId: String, message: String?): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, issueId)
            .putExtra(Intent.EXTRA_TEXT, message.orEmpty())

    companion object {
        val instance = SupportService()
    }
}
