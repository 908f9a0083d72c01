/*
 * Describes the server's JSON endpoints for Retrofit. Each method maps a relative path under JSON/
 * to an HTTP call and returns an RxJava Observable of the raw Gson JsonElement, which callers
 * parse themselves. Callers fill the query maps with keys from WSUtils.ApiParams, as
 * StationInfoApi does, and hand the Observable to WSRequest.sendRequest. With Retrofit's RxJava
 * adapter, nothing is sent until the Observable is subscribed.
 */
package com.obnotix.common.wsutils

import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiInterface {

    @GET("JSON/ReturnReqAppVersionJSON")
    fun ReturnReqAppVersionJSON(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/ReturnAppDownloadUrlJSON")
    fun ReturnAppDownloadUrlJSON(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/VerifyEmployeeBadgeJSON")
    fun verifyEmployeeBadge(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/ReturnStationInfoJSON")
    fun ReturnStationInfo(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/CheckPassBalanceJSON")
    fun CheckPassBalance(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @POST("JSON/PerformDecrementJSON")
    fun PerformDecrement(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @POST("JSON/PerformDecrementMultiJSON")
    fun PerformDecrementMulti(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/ReturnStationPricePointJSON")
    fun ReturnStationPricePoint(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @POST("JSON/PerformCreditJSON")
    fun PerformCredit(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/ReturnTCWorkCodeJSON")
    fun ReturnTCWorkCode(): Observable<JsonElement>

    @GET
    fun ReturnTCWorkCode(@Url url: String): Observable<JsonElement>

    @POST("JSON/ProcessTimecardEntryJSON")
    fun ProcessTimecardEntry(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    @GET("JSON/ReturnTimecardReviewJSON")
    fun ReturnTimecardReview(@QueryMap queryString: Map<String, String>): Observable<JsonElement>

    /*App Configuration*/
    @GET("JSON/ReturnAppConfigurationJSON")
    fun ReturnAppConfiguration(): Observable<JsonElement>
}
