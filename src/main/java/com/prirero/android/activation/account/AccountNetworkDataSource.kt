/*
 * Runs account and invitation-token requests over HTTP and gives each caller a LiveData that moves
 * from Loading to a single Success or Error. Every public method follows the same path. A build
 * method turns its arguments into an okhttp Request through the given nextLongValue loader, and
 * nextLongValue.execute sends it on ioDispatcher. handleResponse from AccountApi then feeds the
 * body to one of the private Jackson parsers, and the outcome is set on the LiveData back in the
 * launching coroutine. Any Throwable on that path becomes an Error that carries the HTTP status
 * when a response arrived.
 */
package com.prirero.android.activation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import com.prirero.android.activation.data.EmailPinRequestData
import com.prirero.android.dto.ServiceErrorInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AccountApi
import o.JsonToken
import o.isOverflowMenuShowing
import o.nextLongValue
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Both dispatchers are handed to AccountApi, and the methods below read ioDispatcher from there;
 * with the defaults the blocking call runs on IO.
 */
class AccountNetworkDataSource(
    uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountDataSource, AccountApi(uiDispatcher, ioDispatcher) {

    /**
     * Sends the PIN and the form answers for one page. A parsed token response becomes Success,
     * and a parsed ServiceErrorInfo becomes Error with its own text and code.
     */
    override fun validateTokenInvitation(
        remoteUrlLoader: nextLongValue,
        emailPinRequestData: EmailPinRequestData,
        pageIndex: Int
    ): LiveData<out NetworkResult<DsInvitationTokenResponse>> {
        // Returned at once, before any request runs; observers see Loading and then one final
        // result.
        val finalResult = MutableLiveData<NetworkResult<DsInvitationTokenResponse>>()

        JsonToken.write.launch {

            // LiveData.setValue is only allowed on the main thread, so JsonToken.write must resume
            // there, both for this write and for the final one.
            finalResult.value = NetworkResult.Loading

            // withContext suspends until the blocking execute and the parsing finish on
            // ioDispatcher, and yields whichever value the try or the catch produced.
            val asyncResponse =  withContext(ioDispatcher) {
                // Declared outside try so the catch can still read the status code; it stays null
                // when execute itself throws, giving an Error with a null code.
                var response: Response? = null
                try {
                    response = nextLongValue.execute(buildValidateTokenInvitation(remoteUrlLoader, emailPinRequestData, pageIndex))
                    // Only this call passes a failure handler, so the when below checks which type
                    // came back rather than assuming the token response.
                    val responseData = handleResponse(response, this@AccountNetworkDataSource::parseDsInvitationTokenResponse, this@AccountNetworkDataSource::handleFailedTokenValidation)
                    when (responseData) {
                        is DsInvitationTokenResponse -> NetworkResult.Success(responseData)
                        is ServiceErrorInfo -> NetworkResult.Error(Exception(responseData.errorText), responseData.errorCode)
                        // no payload at all or an unexpected one: report the HTTP status instead
                        else -> NetworkResult.Error(Exception(response.message), response.code)
                    }
                } catch (e: Throwable) {
                    // Transport failures and parse failures alike end here, including any thrown
                    // from inside handleResponse.
                    NetworkResult.Error(e, response?.code)
                }
            }

            finalResult.value = asyncResponse
        }

        return finalResult
    }

    /**
     * Sends only the token and has no separate error mapping: the parsed reply is the whole
     * result.
     */
    override fun revokeTokenInvitation(
        remoteUrlLoader: nextLongValue,
        token: String
    ): LiveData<out NetworkResult<DsPublicLoginExtraResponse>> {
        val finalResult = MutableLiveData<NetworkResult<DsPublicLoginExtraResponse>>()

        JsonToken.write.launch {

            finalResult.value = NetworkResult.Loading

             val asyncResponse =  withContext(ioDispatcher) {
                 var response: Response? = null
                 try {
                     response = nextLongValue.execute(buildRevokeTokenInvitation(remoteUrlLoader, token))
                     val responseData = handleResponse(response, this@AccountNetworkDataSource::parseDsPublicLoginExtraResponse)
                     // Wrapped as Success directly; any error that handleResponse raises reaches
                     // the caller only through the catch below.
                     NetworkResult.Success(responseData)
                 } catch (e: Throwable) {
                     NetworkResult.Error(e, response?.code)
                 }
            }

            finalResult.value = asyncResponse
        }

        return finalResult
    }

    /**
     * Sign-up and sign-in send identical bodies and differ only in the parser applied to the
     * reply, so a change to one body likely belongs in both build methods.
     */
    override fun singUp(
        remoteUrlLoader: nextLongValue,
        email: String,
        password: String,
        branding: String,
        scheme: String
    ): LiveData<out NetworkResult<DsAccountLoginSignUpResponse>> {
        val finalResult = MutableLiveData<NetworkResult<DsAccountLoginSignUpResponse>>()

        JsonToken.write.launch {

            finalResult.value = NetworkResult.Loading

            val asyncResponse =  withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = nextLongValue.execute(buildSignUpRequest(remoteUrlLoader, email, password, branding, scheme))
                    val responseData = handleResponse(response, this@AccountNetworkDataSource::parseDsAccountLoginSignUpResponse)
                    NetworkResult.Success(responseData)
                } catch (e: Throwable) {
                    NetworkResult.Error(e, response?.code)
                }
            }

            finalResult.value = asyncResponse
        }

        return finalResult
    }

    override fun singIn(
        remoteUrlLoader: nextLongValue,
        email: String,
        password: String,
        branding: String,
        scheme: String
    ): LiveData<out NetworkResult<DsInvitationTokenResponse>> {
        val finalResult = MutableLiveData<NetworkResult<DsInvitationTokenResponse>>()

        JsonToken.write.launch {

            finalResult.value = NetworkResult.Loading

            val asyncResponse =  withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = nextLongValue.execute(buildSignInRequest(remoteUrlLoader, email, password, branding, scheme))
                    val responseData = handleResponse(response, this@AccountNetworkDataSource::parseDsInvitationTokenResponse)
                    NetworkResult.Success(responseData)
                } catch (e: Throwable) {
                    NetworkResult.Error(e, response?.code)
                }
            }

            finalResult.value = asyncResponse
        }

        return finalResult
    }

    /**
     * Unlike the other calls, this request is a GET built without remoteUrlLoader.buildRequest;
     * see buildCheckExistsRequest.
     */
    override fun checkExists(
        remoteUrlLoader: nextLongValue,
        email: String,
        appSchemeId: String,
        appBranding: String
    ): LiveData<out NetworkResult<DsPrireRoAccountExistsResponse>> {
        val finalResult = MutableLiveData<NetworkResult<DsPrireRoAccountExistsResponse>>()

        JsonToken.write.launch {

            finalResult.value = NetworkResult.Loading

            val asyncResponse =  withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = nextLongValue.execute(buildCheckExistsRequest(remoteUrlLoader, email, appSchemeId, appBranding))
                    val responseData = handleResponse(response, this@AccountNetworkDataSource::parseDsPrireRoAccountExistsResponse)
                    NetworkResult.Success(responseData)
                } catch (e: Throwable) {
                    NetworkResult.Error(e, response?.code)
                }
            }

            finalResult.value = asyncResponse
        }

        return finalResult
    }

    /**
     * LinkedHashMap keeps insertion order, so the body lists code, token, page and then form.
     * Example: formValues {a=x, b=null} with pageIndex 2 gives code, token, page=2 and form={a=x,
     * b=null}; null answers stay as null entries.
     */
    fun buildValidateTokenInvitation(remoteUrlLoader: nextLongValue, emailPinRequestData: EmailPinRequestData, pageIndex: Int): Request {
        val dto = LinkedHashMap<String, Any>()

        dto.apply {
            put("code", emailPinRequestData.pinDigits)
            put("token", emailPinRequestData.temporaryPinToken)
            put("page", pageIndex)
        }

        val formHeads = LinkedHashMap<String, String?>()
        // Copies the answers into a map with nullable values, in formValues' own key order;
        // looking up each key keeps the entries whose value is null.
        for (key in emailPinRequestData.formValues.keys) {
            formHeads.put(key, emailPinRequestData.formValues[key])
        }

        dto.put("form", formHeads)

        // How the map is turned into the request body is up to remoteUrlLoader.buildRequest.
        return remoteUrlLoader.buildRequest(dto)
    }

    fun buildRevokeTokenInvitation(remoteUrlLoader: nextLongValue, token: String): Request {
        val dto = LinkedHashMap<String, Any>()

        dto.apply {
            put("token", token)
        }


        return remoteUrlLoader.buildRequest(dto)
    }

    fun buildSignUpRequest(remoteUrlLoader: nextLongValue, email: String, password: String, branding: String, scheme: String): Request{
        val dto = LinkedHashMap<String, Any>()

        dto.apply {
            put("email", email)
            put("password", password)
            put("branding", branding)
            put("scheme", scheme)
        }

        return remoteUrlLoader.buildRequest(dto)
    }

    /**
     * Builds the same four-key body as buildSignUpRequest.
     */
    fun buildSignInRequest(remoteUrlLoader: nextLongValue, email: String, password: String, branding: String, scheme: String): Request{
        val dto = LinkedHashMap<String, Any>()

        dto.apply {
            put("email", email)
            put("password", password)
            put("branding", branding)
            put("scheme", scheme)
        }

        return remoteUrlLoader.buildRequest(dto)
    }

    /**
     * All values are strings here. appSchemeId is stored under scheme and appBranding under
     * branding, which is the reverse of their parameter order.
     */
    fun buildCheckExistsRequest(remoteUrlLoader: nextLongValue, email: String, appSchemeId: String, appBranding: String): Request{
        val dto = LinkedHashMap<String, String>()

        dto.apply {
            put("email", email)
            put("branding", appBranding)
            put("scheme", appSchemeId)
        }

        // Instead of a body, the map goes with remoteUrlLoader.url to
        // isOverflowMenuShowing.AudioAttributesCompatParcelizer to form the URL. The request is a
        // GET carrying the loader's headers.
        return Request.Builder()
                .url(isOverflowMenuShowing.AudioAttributesCompatParcelizer(remoteUrlLoader.url, dto))
                .get()
                .headers(remoteUrlLoader.headers)
                .build()
    }

    /**
     * Returns null when the reply has no body, which sends validateTokenInvitation to its
     * HTTP-status branch; a body Jackson cannot read throws from readValue instead.
     */
    private fun handleFailedTokenValidation(response: Response): ServiceErrorInfo? {
        val errorBody: ResponseBody? = response.body
        if (errorBody != null) {
            return parseServiceErrorInfo(errorBody)
        }
        return null
    }

    /**
     * bytes() reads the whole body into memory, and an okhttp body can be consumed only once, so
     * one body must not be handed to two parsers.
     */
    private fun parseDsPrireRoAccountExistsResponse(responseBody: ResponseBody) : DsPrireRoAccountExistsResponse {
        return ObjectMapperFactory.getObjectMapper().readValue(responseBody.bytes(), DsPrireRoAccountExistsResponse::class.java)
    }

    private fun parseDsInvitationTokenResponse(responseBody: ResponseBody) : DsInvitationTokenResponse {
        return ObjectMapperFactory.getObjectMapper().readValue(responseBody.bytes(), DsInvitationTokenResponse::class.java)
    }

    private fun parseDsAccountLoginSignUpResponse(responseBody: ResponseBody) : DsAccountLoginSignUpResponse {
        return ObjectMapperFactory.getObjectMapper().readValue(responseBody.bytes(), DsAccountLoginSignUpResponse::class.java)
    }

    private fun parseDsPublicLoginExtraResponse(responseBody: ResponseBody) : DsPublicLoginExtraResponse {
        return ObjectMapperFactory.getObjectMapper().readValue(responseBody.bytes(), DsPublicLoginExtraResponse::class.java)
    }

    /**
     * Called only from handleFailedTokenValidation; it reads the body the same way the parsers
     * above do.
     */
    private fun parseServiceErrorInfo(responseBody: ResponseBody): ServiceErrorInfo {
        return ObjectMapperFactory.getObjectMapper()
                .readValue<ServiceErrorInfo>(responseBody.bytes(), ServiceErrorInfo::class.java)
    }
}
