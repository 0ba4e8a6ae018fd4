package retry

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Tries a request again, up to three times in all, when it fails on the connection. */
class RetryInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var failure: IOException? = null
        repeat(3) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                failure = e
            }
        }
        throw failure!!
    }
}
