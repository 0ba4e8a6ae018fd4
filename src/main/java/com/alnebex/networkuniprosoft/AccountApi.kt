/*
 * Declares the backend's account endpoints for Retrofit. Every call is a suspend function that
 * returns a Response, so an HTTP error status arrives as a Response to inspect rather than as a
 * thrown exception. All four sign-in and registration calls answer NetworkLoginResponseData. The
 * Strava and Garmin calls name the app through the application_type query parameter.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkGarminCallbackUrl
import com.alnebex.networkuniprosoft.model.NetworkGarminUser
import com.alnebex.networkuniprosoft.model.NetworkLoginData
import com.alnebex.networkuniprosoft.model.NetworkLoginResponseData
import com.alnebex.networkuniprosoft.model.NetworkReadDeleteRequest
import com.alnebex.networkuniprosoft.model.NetworkRegularRegistrationData
import com.alnebex.networkuniprosoft.model.NetworkStravaCallbackUrl
import com.alnebex.networkuniprosoft.model.NetworkStravaUser
import com.alnebex.networkuniprosoft.model.NetworkTokenData
import com.alnebex.networkuniprosoft.model.NetworkUser
import com.alnebex.networkuniprosoft.model.NetworkWriteDeleteRequest
import com.quanoria.android.apps.tracker.corenetwork.model.ApiInfo
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/** Retrofit API of the backend account, on the backend's base URL (paths after its callers' names). */
interface AccountApi {
    /**
     * The NetworkLoginData body carries username and password_confirm as well as email and
     * password.
     */
    @POST("api/login/regular/")
    suspend fun loginRegular(@Body data: NetworkLoginData): Response<NetworkLoginResponseData>

    /**
     * The email travels as a query parameter, not in a body.
     */
    @POST("api/password/reset/")
    suspend fun resetPassword(
        @Query("email") email: String,
        @Query("application_type") applicationType: String,
    ): Response<ApiInfo>

    @POST("api/register/regular/")
    suspend fun registerRegular(@Body data: NetworkRegularRegistrationData): Response<NetworkLoginResponseData>

    @POST("api/login/google/")
    suspend fun loginGoogle(@Body data: NetworkTokenData): Response<NetworkLoginResponseData>

    @POST("api/login/facebook/")
    suspend fun loginFacebook(@Body data: NetworkTokenData): Response<NetworkLoginResponseData>

    /**
     * GET and PATCH share one path; PATCH sends a whole NetworkUser and is answered with a
     * NetworkUser.
     */
    @GET("api/account/")
    suspend fun getAccount(): Response<NetworkUser>

    @PATCH("api/account/")
    suspend fun updateAccount(@Body user: NetworkUser): Response<NetworkUser>

    @Multipart
    @POST("api/account/profile_picture/")
    suspend fun uploadProfilePicture(@Part image: MultipartBody.Part): Response<NetworkUser>

    /**
     * Each Strava and Garmin endpoint takes only application_type; the user comes from the
     * request's session, not from a parameter.
     */
    @GET("api/strava/callback_url/")
    suspend fun stravaCallbackUrl(@Query("application_type") applicationType: String): Response<NetworkStravaCallbackUrl>

    @GET("api/garmin/callback_url/")
    suspend fun garminCallbackUrl(@Query("application_type") applicationType: String): Response<NetworkGarminCallbackUrl>

    @GET("api/strava/user/")
    suspend fun getStravaUser(@Query("application_type") applicationType: String): Response<NetworkStravaUser>

    @GET("api/garmin/user/")
    suspend fun getGarminUser(@Query("application_type") applicationType: String): Response<NetworkGarminUser>

    /**
     * With Response<Void> no body is read, so only the status shows the outcome.
     */
    @DELETE("api/strava/user/")
    suspend fun deleteStravaUser(@Query("application_type") applicationType: String): Response<Void>

    @DELETE("api/garmin/user/")
    suspend fun deleteGarminUser(@Query("application_type") applicationType: String): Response<Void>

    /** The caller passes the full URL, and an absolute one replaces the base URL. */
    @POST
    suspend fun deleteRequest(@Url url: String, @Body data: NetworkWriteDeleteRequest): Response<NetworkReadDeleteRequest>
}
