package files

import android.content.Context
import android.net.Uri
import java.io.File

/** Uris of the app's own files. */
object FileUris {
    /** The uri of the file at [path], for an image loader to read. */
    @JvmStatic
    fun uriForPath(context: Context, path: String): Uri = Uri.fromFile(File(path))
}
