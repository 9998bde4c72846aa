/*
 * Declares a Retrofit service whose suspend methods each take a complete endpoint URL through @Url
 * and mostly return a Response wrapper, so callers inspect the status themselves. Requests carry
 * typed models, loose maps or multipart parts, and headers are passed per call via @HeaderMap
 * rather than fixed on the interface. A nested Both class fans one read call out to a static
 * helper together with two listeners.
 */
package o

import com.prirero.android.activation.data.TplInvitationResponse
import com.prirero.android.domain.data.model.Session
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.User
import com.prirero.android.domain.data.model.node.NodeInfo
import com.prirero.android.models.InvitationResponse
import com.prirero.android.models.pdf.PdfAnnotationAnswer
import com.prirero.android.models.pdf.PdfAnnotationDocument
import com.prirero.android.pushtoken.PushToken
import com.prirero.android.ui.virtualsessions.model.InitialState
import com.prirero.android.ui.virtualsessions.model.Interaction
import com.prirero.android.ui.virtualsessions.model.PollExecution
import com.prirero.android.ui.virtualsessions.model.Question
import com.prirero.android.ui.virtualsessions.model.Reactions
import com.prirero.android.ui.virtualsessions.model.VirtualSession
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface NetworkApi {

    /**
     * A Response holds non-2xx results instead of throwing; body() is then null and the payload
     * sits in errorBody().
     */
    @GET
    suspend fun getPdfAnnotationDocument(
        @Url url: String
    ): Response<PdfAnnotationDocument>

    /**
     * The map is serialized by the configured converter; Response<Any> leaves the parsed body
     * untyped, so callers must cast it.
     */
    @POST
    suspend fun postAny(
        @Url url: String,
        @Body body: Map<String, Any?>
    ): Response<Any>

    /**
     * A raw ResponseBody is streamed rather than converted, so the caller must read or close it to
     * release the connection.
     */
    @GET
    suspend fun getResponseBody(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>
    ): Response<ResponseBody>

    /**
     * Header values are sent through their toString() form; Retrofit rejects null header names or
     * values, which the non-null map type rules out.
     */
    @PUT
    suspend fun putResponseBody(
        @Url url: String,
        @Body body: Map<String, Any?>,
        @HeaderMap headers: Map<String, Any>
    ): Response<ResponseBody>

    @POST
    suspend fun postResponseBody(
        @Url url: String,
        @Body body: Map<String, Any?>,
        @HeaderMap headers: Map<String, Any>
    ): Response<ResponseBody>

    @GET
    suspend fun getSession(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>
    ): Response<Session>

    @GET
    suspend fun getUser(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>
    ): Response<User>

    @GET
    suspend fun getNodeInfo(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>
    ): Response<NodeInfo>

    @POST
    suspend fun postInvitationResponse(
        @Url url: String,
        @Body body: Map<String, Any>
    ): Response<InvitationResponse>

    @POST
    suspend fun postTplInvitationResponse(
        @Url url: String,
        @Body body: Map<String, Any>,
        @HeaderMap headers: Map<String, Any>
    ): Response<TplInvitationResponse>

    @POST
    suspend fun postInputType(
        @Url url: String,
        @Body body: Map<String, Any?>,
        @HeaderMap headers: Map<String, Any>
    ) : Response<setInputType>

    @POST
    suspend fun postPdfAnnotationAnswer(
        @Url url: String,
        @Body body: Map<String, Any>
    ): Response<PdfAnnotationAnswer>

    /**
     * Without a Response wrapper, the suspend call returns only on success and throws
     * HttpException for a non-2xx status.
     */
    @POST
    suspend fun postUnit(
        @Url url: String
    )

    /**
     * The JSON object stays a map of nullable values, so callers look up each key and cast its
     * value themselves.
     */
    @GET
    suspend fun getMap(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>
    ): Response<Map<String, Any?>>

    @POST
    suspend fun postMap(
        @Url url: String,
        @Body body: Map<String, Any?>,
        @HeaderMap headers: Map<String, Any>
    ): Response<Map<String, Any?>>

    @DELETE
    suspend fun deleteMap(
        @Url url: String,
        @Body body: Map<String, Any?>,
        @HeaderMap headers: Map<String, Any>
    ): Response<Map<String, Any?>>

    /**
     * Expects a top-level JSON array of objects; each element becomes one map.
     */
    @GET
    suspend fun getMapList(
        @Url url: String,
        @HeaderMap headers: Map<String, Any>
    ): Response<List<Map<String, Any?>>>

    @GET
    suspend fun getVirtualSession(
        @Url url: String
    ): Response<VirtualSession>

    @POST
    suspend fun postInteraction(
        @Url url: String,
    ): Response<Interaction>


    @GET
    suspend fun getInitialState(
        @Url url: String
    ): Response<InitialState>

    @GET
    suspend fun getReactions(
        @Url url: String
    ): Response<Reactions>

    @GET
    suspend fun getQuestions(
        @Url url: String
    ): Response<List<Question>>

    /**
     * Unlike the other request bodies, every value here must be a non-null string.
     */
    @POST
    suspend fun postPollExecution(
        @Url url: String,
        @Body body: Map<String, String>
    ): Response<PollExecution>

    @POST
    suspend fun postPrireRoEvent(
        @Url url: String,
        @Body body: Map<String, Any?>
    ): Response<PrireRoEvent>

    @POST
    suspend fun postPushToken(
        @Url url: String,
        @Body body: Map<String, Any?>,
        @HeaderMap headers: Map<String, Any>
    ): Response<PushToken>

    /**
     * Parts are written in parameter order: meta first, then each element of files in list order;
     * an empty list adds no file parts.
     */
    @Multipart
    @POST
    suspend fun uploadParts(
        @Url url: String,
        @Part meta: MultipartBody.Part,
        @Part files: List<MultipartBody.Part>,
    ): Response<Map<String, Any>>

    /**
     * Forwards each call to [findNextViewToFocus] together with both wrapped listeners.
     */
    class Both(
        private val writer: isNestedScrollingEnabled.read,
        private val reader: isNestedScrollingEnabled.read
        ) : isNestedScrollingEnabled.read{
        // Passes writer first and reader second, then args unchanged, so the helper sees both
        // wrapped listeners for each event.
        override fun read(args: offsetPositionRecordsForRemove) {
            findNextViewToFocus.AudioAttributesCompatParcelizer(writer, reader, args)
        }
    }
}
