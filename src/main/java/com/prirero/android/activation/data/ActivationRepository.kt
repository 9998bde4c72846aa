package com.prirero.android.activation.data

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.prirero.android.models.Invitation
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import o.AccountApi
import o.JsonToken
import o.nextIntValue
import o.nextLongValue

/** The third-party login's answer: the account, an activation url, and the account's invitations. */
class TplInvitationResponse(val accountName: String = "", val url: String? = null, val invitations: List<Invitation>? = null)

/** The public app's answer: its activation code. */
class DsPublicAppCodeResponse(val code: String = "")

/** The public-login and third-party-login requests: the form's values posted to the page's endpoint. */
interface ActivationDataSource {
    fun publicLogin(endpoint: String, branding: String, params: Map<String, String>): LiveData<out NetworkResult<DsPublicLoginExtraResponse>>

    fun thirdPartyLogin(endpoint: String, branding: String, params: Map<String, String>): LiveData<out NetworkResult<TplInvitationResponse>>
}

/** Where the activation's blocking requests run. */
class ActivationRepository(val ioContext: CoroutineContext = Dispatchers.IO) : AccountApi() {
    /** An endpoint without a scheme is under the central service's address. */
    fun <T> post(endpoint: String, branding: String, body: Map<String, String>, type: Class<T>): NetworkResult<T> {
        val url = if (endpoint.startsWith("http://") || endpoint.startsWith("https://")) endpoint else nextIntValue.write() + endpoint
        var code: Int? = null
        return try {
            nextLongValue(url, mapOf("Accept" to "application/json", "Content-Type" to "application/json", "branding" to branding)).postJson(body)
                .use { response -> code = response.code; NetworkResult.Success(handleResponse(response, { ObjectMapperFactory.getObjectMapper().readValue(it.bytes(), type) })) }
        } catch (e: Throwable) {
            // handleResponse throws a Throwable with the status message for any code but 200
            NetworkResult.Error(e, code)
        }
    }
}

fun createActivationRepository() = ActivationRepository()

fun openPreferences(name: String): SharedPreferences = JsonToken.write(name)

fun backgroundContext(): CoroutineContext = Dispatchers.IO

fun fetchPublicAppCode(repository: ActivationRepository, publicAppUrl: String?): NetworkResult<DsPublicAppCodeResponse> =
    repository.post(publicAppUrl ?: "", o.writeRaw.read.brand(), emptyMap(), DsPublicAppCodeResponse::class.java)
