/*
 * Collects several unrelated services into one class. These are a URL ping that classifies the
 * outcome as success, retriable failure or permanent failure, and a barcode writer that dispatches
 * on `BarcodeFormat`. The companion adds a lazily created float table kept in a static field on
 * another class, a `.class` path filter, and a view-model provider builder. It also holds a
 * map-tile downloader that recurses on HTTP redirects and can pass the bytes to a writer before
 * decoding them, plus a routine that gathers, filters, sorts and posts crash reports. Apart from
 * that static table, the methods share no state.
 */
package app.util

import A.k0_2
import G1.L_2
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.a0
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2
import com.google.android.gms.ads.internal.util.client.zzt
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.UnknownHostException
import java.util.EnumMap
import java.util.Locale
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.r_2
import kotlin.reflect.jvm.internal.impl.protobuf.s_2
import org.json.JSONArray
import org.osmdroid.tileprovider.modules.CantContinueException
import org.osmdroid.tileprovider.tilesource.BitmapTileSourceBase.LowMemoryException

class TileDownloader : androidx.compose.ui.input.nestedscroll.a_2, com.google.android.gms.internal.consent_sdk.C_2, com.google.gson.internal.j_2<Any>, com.google.zxing.b_2, s_2<r_2>, f6.c_2 {

    /**
     * Resolves the number through `ProtoBuf.Visibility.valueOf`.
     */
    override fun findValueByNumber(number: Int): r_2 = ProtoBuf.Visibility.valueOf(number)

    override fun m(): Any = LinkedTreeMap<Any, Any>()

    override fun zza(): Any = com.google.android.gms.internal.consent_sdk.a_2()


    /**
     * The result starts as PERMANENT_FAILURE and changes only on a 2xx status, a 502 status or an
     * I/O or runtime failure. A 404 or 503 therefore stays permanent.
     */
    fun pingUrl(url: String): zzt {
        var result = zzt.PERMANENT_FAILURE
        try {
            c6.d_2.d("Pinging URL: $url")
            // Parsing with `URI` first means a malformed string raises `URISyntaxException` and
            // stays permanent. `toURL()` on a non-absolute URI throws `IllegalArgumentException`,
            // which lands in the `RuntimeException` clause as retriable.
            val connection = URI(url).toURL().openConnection() as HttpURLConnection
            try {
                Z5.n_2.e.a
                // Connect and read each wait up to 60000 ms. Caching is off, so every ping reaches
                // the server.
                connection.connectTimeout = 60000
                connection.instanceFollowRedirects = true
                connection.readTimeout = 60000
                connection.useCaches = false
                val lock = c6.c_2.a
                synchronized(lock) {}
                ArrayList<Any>()
                synchronized(lock) {}
                // Reading `responseCode` is what actually sends the request, so failures of the
                // connection surface here.
                val responseCode = connection.responseCode
                synchronized(lock) {}
                if (responseCode >= 200 && responseCode < 300) {
                    result = zzt.SUCCESS
                } else {
                    c6.d_2.g("Received non-success response code " + responseCode + " from pinging URL: " + url)
                    if (responseCode == 502) {
                        result = zzt.RETRIABLE_FAILURE
                    }
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IndexOutOfBoundsException) {
            // This clause must stay above the `RuntimeException` clause.
            // `IndexOutOfBoundsException` is a runtime exception and would otherwise be counted as
            // retriable.
            c6.d_2.g("Error while parsing ping URL: " + url + ". " + e.message)
        } catch (e: URISyntaxException) {
            c6.d_2.g("Error while parsing ping URL: " + url + ". " + e.message)
        } catch (e: IOException) {
            c6.d_2.g("Error while pinging URL: " + url + ". " + e.message)
            result = zzt.RETRIABLE_FAILURE
        } catch (e: RuntimeException) {
            c6.d_2.g("Error while pinging URL: " + url + ". " + e.message)
            result = zzt.RETRIABLE_FAILURE
        }
        return result
    }

    /**
     * Picks a format-specific writer and forwards the same three arguments to it. Formats without
     * a case throw before any encoding happens.
     */
    override fun G(s: String, format: BarcodeFormat, enumMap: EnumMap<*, *>): F8.b_2 {
        val element: com.google.zxing.b_2 = when (format) {
            BarcodeFormat.EAN_8 -> J8.f_2(1)
            BarcodeFormat.EAN_13 -> J8.f_2(0)
            BarcodeFormat.UPC_E -> J8.f_2(2)
            BarcodeFormat.UPC_A -> A.u_2(24)
            BarcodeFormat.QR_CODE -> l7.e_2(28)
            BarcodeFormat.CODE_39 -> J8.g_2(1)
            BarcodeFormat.CODE_93 -> J8.g_2(2)
            BarcodeFormat.CODE_128 -> com.google.zxing.oned.a_2()
            BarcodeFormat.ITF -> J8.g_2(0)
            BarcodeFormat.PDF_417 -> com.quanoria.android.apps.roomtrip.dao.d_2(28)
            BarcodeFormat.CODABAR -> J8.b_2()
            BarcodeFormat.DATA_MATRIX -> com.quanoria.android.apps.roomtrip.dao.n_2(7)
            BarcodeFormat.AZTEC -> com.quanoria.android.apps.roomtrip.dao.x_2(4)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return element.G(s, format, enumMap)

    }

    companion object {

        /**
         * The first access stores a new zero-filled 91-element array in
         * `androidx.compose.animation.core.o.s`. Later accesses return that same shared array, so
         * writes made by any caller are seen by all of them.
         */
        @get:JvmStatic
        val sineTable: FloatArray
            get() {
                var result: FloatArray? = androidx.compose.animation.core.o.s
                if (result == null) {
                    result = FloatArray(91)
                    androidx.compose.animation.core.o.s = result
                }
                return result
            }

        @JvmStatic
        fun isNotClassFile(path: xb.A_2): Boolean =
            !path.b().endsWith(".class", true)

        // Bit 2 of the mask means no factory was given, so the owner's default one is used.
        @JvmStatic
        fun viewModelProvider(
            owner: e0_2,
            factory: a0?,
            mask: Int,
        ): c0_2 {
            var resolvedFactory = factory
            if ((mask and 2) != 0) {
                // When bit 2 is set, the passed factory is discarded even if it is non-null. For
                // example, mask=2 uses the owner's default and mask=0 keeps `factory`.
                resolvedFactory = if (owner is androidx.lifecycle.j_2) {
                    owner.defaultViewModelProviderFactory
                } else {
                    u1.b_2.a
                }
            }
            val defaultExtras: s1.c_2 = if (owner is androidx.lifecycle.j_2) {
                owner.defaultViewModelCreationExtras
            } else {
                s1.a_2.b
            }
            // With bit 2 clear and a null factory, `!!` throws `NullPointerException`.
            return c0_2(owner.viewModelStore, resolvedFactory!!, defaultExtras)
        }

        // Downloads a map tile, following at most three redirects, and stores it through the writer if one is given.
        @JvmStatic
        fun downloadTile(
            tileIndex: Long,
            redirects: Int,
            url: String,
            writer: org.osmdroid.tileprovider.modules.n_2?,
            tileSource: Hb.b_2,
        ): Drawable? {
            // The first call passes 0, so up to three redirects are followed, and a fourth
            // redirect returns null.
            if (redirects > 3) {
                return null
            }
            // The agent from `b()` is tried only when the source's policy allows it, and `e()` is
            // the fallback.
            var userAgent: String? = if (tileSource.i.c()) Db.a_2.n().b() else null
            if (userAgent == null) {
                userAgent = Db.a_2.n().e()
            }
            val policy: L_2 = tileSource.i
            // A rejected agent stops the download before any connection is opened.
            if (!policy.a(userAgent)) {
                Log.e("OsmDroid", "Please configure a relevant user agent; current value is: $userAgent")
                return null
            }
            var connection: HttpURLConnection? = null
            var input: InputStream? = null
            var byteStream: ByteArrayOutputStream? = null
            var output: OutputStream? = null
            var dataStream: ByteArrayInputStream? = null
            try {
                if (Db.a_2.n().f()) {
                    Log.d("OsmDroid", "Downloading Maptile from url: $url")
                }
                if (TextUtils.isEmpty(url)) {
                    return null
                }
                connection = URL(url).openConnection() as HttpURLConnection
                connection.useCaches = true
                connection.setRequestProperty("User-Agent", userAgent)
                // Extra headers come from the configuration. A non-String key or value throws
                // `ClassCastException`, which is caught by the Throwable clause and yields null.
                for (entry in Db.a_2.n().a().entries) {
                    connection.setRequestProperty(entry.key as String, entry.value as String)
                }
                connection.connect()
                if (connection.responseCode != 200) {
                    val responseCode = connection.responseCode
                    // `&&` binds tighter than `||`, so this takes the error path when the code is
                    // not 301, 302, 307 or 308, or when following redirects is turned off. For
                    // example, 404 always fails, and 302 fails only if `g()` is false.
                    if (responseCode != 301 && responseCode != 302 && responseCode != 307
                        && responseCode != 308 || !Db.a_2.n().g()) {
                        Log.w(
                            "OsmDroid",
                            "Problem downloading MapTile: " + org.osmdroid.util.j_2.l(tileIndex)
                                + " HTTP response: " + connection.responseMessage
                        )
                        if (Db.a_2.n().e) {
                            Log.d("OsmDroid", url)
                        }
                        Ib.a_2.a
                        // Kept so that the error stream is closed below.
                        input = connection.errorStream
                        return null
                    }
                    // A redirect status without a Location header falls through and is read like a
                    // 200 response.
                    var location: String? = connection.getHeaderField("Location")
                    if (location != null) {
                        if (location.startsWith("/")) {
                            // A relative redirect gets the scheme, host and port of the original url.
                            val original = URL(url)
                            var port = original.port
                            val secure = url.lowercase(Locale.getDefault()).startsWith("https://")
                            // A URL with no explicit port reports -1, so for example an https URL
                            // becomes host plus ":443" before the relative path.
                            if (port == -1) {
                                port = if (url.lowercase(Locale.getDefault()).startsWith("http://")) 80 else 443
                            }
                            location = StringBuilder().append(if (!secure) "http://" else "https://")
                                .append(original.host).append(":").append(port)
                                .append(location).toString()
                        }
                        Log.i(
                            "OsmDroid",
                            "Http redirect for MapTile: " + org.osmdroid.util.j_2.l(tileIndex)
                                + " HTTP response: " + connection.responseMessage
                                + " to url " + location
                        )
                        // This connection stays open during the recursive call and is disconnected
                        // by the finally block only after that call returns.
                        return downloadTile(tileIndex, redirects + 1, location, writer, tileSource)
                    }
                }
                val contentType: String? = connection.getHeaderField("Content-Type")
                if (Db.a_2.n().e) {
                    Log.d("OsmDroid", "$url success, mime is $contentType")
                }
                // A non-image type only logs a warning, and decoding still proceeds.
                if (contentType != null && !contentType.lowercase(Locale.getDefault()).contains("image")) {
                    Log.w(
                        "OsmDroid",
                        "$url success, however the mime type does not appear to be an image $contentType"
                    )
                }
                input = connection.inputStream
                byteStream = ByteArrayOutputStream()
                output = BufferedOutputStream(byteStream, 8192)
                val currentTimeMillis = System.currentTimeMillis()
                val expirationTime = L_2.b(connection, currentTimeMillis)
                // The whole body is buffered in memory in 8192-byte chunks until `read` returns
                // -1.
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
                // Holding the bytes in a `ByteArrayInputStream` lets the writer consume them and
                // `reset()` rewind to the start, so `tileSource.b` still decodes the full tile.
                dataStream = ByteArrayInputStream(byteStream.toByteArray())
                if (writer != null) {
                    writer.e(tileSource, tileIndex, dataStream, expirationTime)
                    dataStream.reset()
                }
                return tileSource.b(dataStream)
            } catch (e: UnknownHostException) {
                Log.w(
                    "OsmDroid",
                    "UnknownHostException downloading MapTile: " + org.osmdroid.util.j_2.l(tileIndex) + " : " + e
                )
                Ib.a_2.a
            } catch (e: LowMemoryException) {
                Ib.a_2.a
                Log.w(
                    "OsmDroid",
                    "LowMemoryException downloading MapTile: " + org.osmdroid.util.j_2.l(tileIndex) + " : " + e
                )
                // This is the only failure rethrown to the caller, and the finally block still
                // closes everything first.
                throw CantContinueException(e)
            } catch (e: FileNotFoundException) {
                Ib.a_2.a
                // `FileNotFoundException` and `UnknownHostException` are subclasses of
                // `IOException`, so their clauses must stay above the `IOException` clause.
                Log.w("OsmDroid", "Tile not found: " + org.osmdroid.util.j_2.l(tileIndex) + " : " + e)
            } catch (e: IOException) {
                Ib.a_2.a
                Log.w(
                    "OsmDroid",
                    "IOException downloading MapTile: " + org.osmdroid.util.j_2.l(tileIndex) + " : " + e
                )
            } catch (e: Throwable) {
                Ib.a_2.a
                Log.e("OsmDroid", "Error downloading MapTile: " + org.osmdroid.util.j_2.l(tileIndex), e)
            } finally {
                T2.g_2.i(input)
                T2.g_2.i(output)
                T2.g_2.i(dataStream)
                T2.g_2.i(byteStream)
                try {
                    // Failures during disconnect are swallowed so they cannot replace the method's
                    // result.
                    connection?.disconnect()
                } catch (e: Exception) {
                }
            }
            // Reached only after a caught failure that is not rethrown.
            return null
        }

        // Sends up to five valid crash reports, sorted by the report comparator.
        @JvmStatic
        fun sendCrashReports() {
            if (g3.I_2.A()) {
                return
            }
            val dir: File? = org.osmdroid.tileprovider.modules.p.k()
            val files: Array<File> = if (dir == null) {
                arrayOf()
            } else {
                // A missing directory or a null listing both give an empty array, so nothing fails
                // when no reports exist.
                dir.listFiles(L7.g_2(5)) ?: arrayOf()
            }
            val reports = ArrayList<Any>(files.size)
            for (file in files) {
                reports.add(org.osmdroid.tileprovider.modules.d_2.H(file))
            }
            val validReports = ArrayList<Any>()
            for (report in reports) {
                // Each parsed report is cast to `i3.c_2` and kept only when its `a()` returns
                // true.
                if ((report as i3.c_2).a()) {
                    validReports.add(report)
                }
            }
            val sortedReports = validReports.sortedWith(k0_2(10))
            val array = JSONArray()
            // `min` keeps the loop in range when fewer than five reports are valid.
            for (index in 0 until min(sortedReports.size, 5)) {
                array.put(sortedReports[index])
            }
            // Only the first five go into the JSON array, but `j3.b_2` receives the whole sorted
            // list.
            org.osmdroid.tileprovider.modules.p.y("crash_reports", array, j3.b_2(1, sortedReports))
        }
    }
}
