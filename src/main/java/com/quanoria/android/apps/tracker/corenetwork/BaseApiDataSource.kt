/*
 * Turns local image files and Retrofit responses into Result values, so callers receive Success or
 * Error instead of handling exceptions. buildImagePart wraps an existing file as a multipart part.
 * request sorts a response by HTTP status: a successful body goes through the caller's transform,
 * a 404 becomes NotFound, and other failures are parsed into ApiError and mapped with toFailure.
 */
package com.quanoria.android.apps.tracker.corenetwork

import androidx.annotation.Keep
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.model.ApiError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import mapper.toFailure
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import result.Error
import result.Result
import result.Success
import java.io.File
import retrofit2.Response as ApiResponse

@Keep
abstract class BaseApiDataSource {

    /**
     * The part is sent under the form field "image" with the file's own name. A missing file, or
     * any exception while building the part, gives Error(UnknownFailure).
     */
    fun buildImagePart(localPath: String): Result<MultipartBody.Part> = try {
        val file = File(localPath)
        if (file.exists()) {
            val requestFile = file.asRequestBody(
                contentType = "multipart/form-data".toMediaType(),
            )
            val body = MultipartBody.Part.createFormData(
                name = "image",
                filename = file.name,
                body = requestFile
            )
            Success(body)
        } else Error(Failure.UnknownFailure)

    } catch (e: Exception) {
        Error(Failure.UnknownFailure)
    }

    fun <T, R> request(response: ApiResponse<T>, transform: (T?) -> R): Result<R> =
        try {
            when {
                response.raw().isSuccessful -> {
                    val body = response.body()
                    // Retrofit returns a null body for replies such as 204, so transform must
                    // accept null.
                    if (body == null) Success(transform(null))
                    else Success(transform(body))
                }

                response.raw().isSuccessful.not() -> {
                    when (response.raw().code) {
                        // A 404 never reads the error body.
                        404 -> Error(CommonFailure.NotFound)
                        else -> {
                            val errorBody = response.errorBody()
                            // A failed response with no error body falls back to ServerError.
                            if (errorBody == null) Error(CommonFailure.ServerError)
                            else {
                                val json = errorBody.string()
                                val gson: Gson = GsonBuilder().create()
                                val error = gson.fromJson(json, ApiError::class.java)
                                println("========= retrofit error2 $error")
                                Error(error!!.toFailure())
                            }
                        }
                    }
                }

                else -> Error(CommonFailure.ServerError)
            }
        } catch (error: Throwable) {
            // Any exception thrown above also ends as ServerError, including one from parsing the
            // error body.
            println("========= retrofit error $error")
            Error(CommonFailure.ServerError)
        }

}
