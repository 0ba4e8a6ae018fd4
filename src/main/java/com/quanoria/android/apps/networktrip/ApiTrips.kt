/*
 * Retrofit interface for listing, reading, creating, renaming and deleting trips and for uploading
 * files and photos. Fixed paths resolve against the Retrofit base URL, while uploadFile and
 * uploadFile2 go to whatever absolute URL the caller supplies. Every call suspends and returns a
 * Response, so callers check status and body themselves.
 */
package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.FileUploadApi
import com.quanoria.android.apps.networktrip.model.FileUploadDataApi
import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiTrips {
    @GET("api/tripSummary/")
    suspend fun getAll(
        @Query("application_type") applicationType: String,
        @Query("last_synchronize") lastSynchronize: String
    ): Response<List<TripApi>>

    /**
     * Same endpoint as getAll with activity and time-range filters; Retrofit leaves out a query
     * parameter whose value is null, so a null page or pageLimit is not sent.
     */
    @GET("api/tripSummary/")
    suspend fun getPaging(
        @Query("application_type") applicationType: String,
        @Query("activity_type") activityType: String,
        @Query("start_timestamp_after") startTimestampAfter: String,
        @Query("start_timestamp_before") startTimestampBefore: String,
        @Query("page") page: Int?,
        @Query("page_limit") pageLimit: Int?
    ): Response<List<TripApi>>

    @GET("api/trip/{id}/")
    suspend fun getDetails(
        @Path("id") id: String,
        @Query("application_type") applicationType: String
    ): Response<TripWithDataApi>

    /**
     * PUT to create_or_replace sends the whole trip with its data and returns the stored trip.
     */
    @PUT("api/trip/create_or_replace/")
    suspend fun add(
        @Body trip: TripWithDataApi,
    ): Response<TripWithDataApi>

    /**
     * PATCH sends a full TripWithDataApi body even though only the name is meant to change.
     */
    @PATCH("api/trip/{id}/")
    suspend fun updateName(
        @Path("id") id: String,
        @Body trip: TripWithDataApi
    ): Response<TripWithDataApi>


    /**
     * Response<Void> has no body, so success can be read only from the status code.
     */
    @DELETE("api/trip/{id}/")
    suspend fun delete(@Path("id") id: String): Response<Void>


    /**
     * Sends the upload data as a request body to a caller-given URL, unlike the multipart uploads
     * below.
     */
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Body fileUploadData: FileUploadDataApi,
    ): Response<FileUploadApi>


    //multipart/form-data
    @Multipart
    @POST("api/image")
    suspend fun uploadPhoto(
        @Part photo: MultipartBody.Part,
        @Part title: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part metaData: MultipartBody.Part,
   ): Response<TripWithDataApi>


    /**
     * Multipart version of uploadFile, sending the file as a single part to a caller-supplied URL.
     */
    @Multipart
    @POST
    suspend fun uploadFile2(
        @Url url: String,
        @Part file: MultipartBody.Part,
    ): Response<FileUploadApi>
}
