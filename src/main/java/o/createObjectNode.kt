/*
 * Retrofit service: each method suspends and returns a Response, so callers read the status and
 * body themselves. Because every call takes @Url, the whole address comes from the caller rather
 * than from a base path. @JvmSuppressWildcards keeps the generic Map and List parameter types free
 * of wildcards, since Retrofit reads those types by reflection.
 */
package o

import com.prirero.android.models.InvitationResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The event repository's Retrofit service. Every call takes its full address: the event's server
 * (built from the event's nodeUrl) or the central service's invitation lookup.
 */
@JvmSuppressWildcards
interface createObjectNode {
    /**
     * Each headers entry becomes a request header with its value turned into a string; the params
     * map is serialized by the converter as the body.
     */
    @POST
    suspend fun post(@Url url: String, @Body params: Map<String, Any>, @HeaderMap headers: Map<String, Any>): Response<ResponseBody>

    @POST
    suspend fun postForm(@Url path: String, @Body params: Map<String, Any>): Response<ResponseBody>

    @PUT
    suspend fun putForm(@Url path: String, @Body params: Map<String, Any>): Response<ResponseBody>

    @PATCH
    suspend fun updateForm(@Url path: String, @Body params: Map<String, Any>): Response<ResponseBody>

    /**
     * The body can be any object the converter can serialize.
     */
    @POST
    suspend fun postBody(@Url url: String, @Body body: Any?, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    /**
     * A POST without a body parameter, so no content is sent.
     */
    @POST
    suspend fun startWatching(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    /**
     * The converter parses this response into InvitationResponse instead of leaving it raw.
     */
    @POST
    suspend fun lookupInvitations(@Url url: String, @Body body: Map<String, String>): Response<InvitationResponse>
    // docs
    @POST
    suspend fun postWithParams(@Url path: String, @Body body: Map<String, Any?>, @retrofit2.http.QueryMap params: Map<String, Any?>): Response<ResponseBody>

    /**
     * Entries in params are added to the address as query parameters.
     */
    @PUT
    suspend fun putWithParams(@Url path: String, @Body body: Map<String, Any?>, @QueryMap params: Map<String, Any?>): Response<ResponseBody>
    // fix1
    @POST
    suspend fun postReactions(@Url url: String): Response<com.prirero.android.ui.virtualsessions.model.Reactions>

    @DELETE
    suspend fun delete(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun getLiveStream(@Url url: String): Response<ResponseBody>

    @POST
    suspend fun fetchInvitation(@Url url: String, @Body body: Map<String, String>): Response<ResponseBody>

    @GET
    suspend fun fetchAnyResponse(@Url path: String, @QueryMap params: Map<String, Any>): Response<ResponseBody>

    @GET
    suspend fun fetch(@Url path: String, @QueryMap params: Map<String, Any>, @HeaderMap headers: Map<String, Any>): Response<ResponseBody>

    @POST
    suspend fun send(@Url path: String, @Body body: Map<String, Any>, @QueryMap params: Map<String, Any>): Response<ResponseBody>

    @POST
    suspend fun postQuery(@Url path: String, @Body body: Map<String, Any?>): Response<ResponseBody>

    /**
     * Multipart request: body is sent as one part, and each element of parts is added as its own
     * part.
     */
    @retrofit2.http.Multipart
    @POST
    suspend fun uploadParts(@Url path: String, @retrofit2.http.Part body: okhttp3.MultipartBody.Part, @retrofit2.http.Part parts: List<okhttp3.MultipartBody.Part>): Response<ResponseBody>
}
