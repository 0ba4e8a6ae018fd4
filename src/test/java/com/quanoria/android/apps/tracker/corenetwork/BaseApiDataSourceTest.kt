/*
 * Checks how BaseApiDataSource.request turns a Retrofit Response into a Result. A success, even
 * with no body, runs the mapping lambda into Success, and a failure becomes an Error holding a
 * CommonFailure.
 */
package com.quanoria.android.apps.tracker.corenetwork

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import result.Error
import result.Success
import retrofit2.Response

class BaseApiDataSourceTest {
    private val source = object : BaseApiDataSource() {}
    private val json = "application/json".toMediaType()

    @Test
    fun successMapsTheBodyAndAnEmptyBody() {
        assertEquals(Success(3), source.request(Response.success("abc")) { it!!.length })
        assertEquals(Success(true), source.request(Response.success<Void>(204, null)) { it == null })
    }

    @Test
    fun notFoundWithoutReadingTheBody() {
        // A 404 gives NotFound even though its body is not JSON, so the status decides before any
        // body parsing.
        val response = Response.error<String>(404, "not json".toResponseBody(json))
        assertEquals(Error(CommonFailure.NotFound), source.request(response) { it })
    }

    @Test
    fun errorBodyMapsThroughApiErrorAndBadBodiesAreServerErrors() {
        // A 400 whose JSON code is 404 also gives NotFound, so the body's code outranks the HTTP
        // status; empty or non-JSON error bodies give ServerError.
        val coded = Response.error<String>(400, """{"code":404,"message":"no trip"}""".toResponseBody(json))
        assertEquals(Error(CommonFailure.NotFound), source.request(coded) { it })
        val empty = Response.error<String>(500, "".toResponseBody(json))
        assertEquals(Error(CommonFailure.ServerError), source.request(empty) { it })
        val malformed = Response.error<String>(500, "<html>".toResponseBody(json))
        assertEquals(Error(CommonFailure.ServerError), source.request(malformed) { it })
    }
}
