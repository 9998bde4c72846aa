/*
 * Retrofit API that POSTs a map body to a full URL and ignores the response body.
 */
package o

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface JsonTokenId {

    @POST
    suspend fun postToUrl(
            @Url urlSafe: String,
            @Body body: Map<String, Any>
    ): Response<Unit>
}
