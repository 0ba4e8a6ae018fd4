package datasource

import retrofit2.HttpException
import retrofit2.Response

/** Base of the Retrofit data sources that answer in kotlin.Result. */
abstract class DataSource {
    /**
     * A successful response gives transform's value (the body may be null); an error status gives
     * an HttpException, and anything transform throws is the failure too.
     */
    fun <T, R> handleResponse(response: Response<T>, transform: (T?) -> R): Result<R> =
        if (response.isSuccessful) runCatching { transform(response.body()) }
        else Result.failure(HttpException(response))
}
