/*
 * Exposes three password operations (reset, change and strength check) as LiveData that first
 * emits NetworkResult.Loading and then a single Success or Error. Each operation passes its fields
 * to a matching build method, which turns them into a Request through the given remoteUrlLoader.
 * It then runs the request with nextLongValue.execute on ioDispatcher. The response goes to
 * handleResponse along with a private parse function that maps the body bytes into the typed
 * response class. Any Throwable thrown along the way becomes NetworkResult.Error.
 */
package com.prirero.android.activation.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AccountApi
import o.JsonToken
import o.nextLongValue
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * The dispatchers are handed to AccountApi. Plain constructor parameters are not visible inside
 * member functions, so the ioDispatcher used below does not come from these parameters directly.
 */
class PasswordNetworkDataSource(
        uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountApi(uiDispatcher, ioDispatcher), PasswordDataSource {

    /**
     * Returns the LiveData at once. Observers see Loading and then the outcome once the launched
     * coroutine finishes.
     */
    override fun resetPassword(remoteUrlLoader: nextLongValue,
                               email: String,
                               appSchemeId: String,
                               appBranding: String): LiveData<out NetworkResult<DsAccountLoginPasswordRecoveryResponse>> {
        val liveData = MutableLiveData<NetworkResult<DsAccountLoginPasswordRecoveryResponse>>()
        JsonToken.write.launch {
            // LiveData.setValue must run on the main thread. This assignment and the one after
            // withContext run in the launching scope's context, so that context must be the main
            // thread.
            liveData.value = NetworkResult.Loading
            liveData.value = withContext(ioDispatcher) {
                // Declared outside the try so the catch can still report an HTTP status. If
                // execute itself throws, this stays null and the Error carries a null code.
                var response: Response? = null
                try {
                    response = nextLongValue.execute(
                            buildResetPassword(remoteUrlLoader, email, appSchemeId, appBranding)
                    )
                    // If the server answers 500 and handleResponse throws, the catch yields
                    // Error(t, 500) rather than Success.
                    NetworkResult.Success(
                            data = handleResponse(response, ::parseDsAccountLoginPasswordRecoveryResponse)
                    )
                } catch (t: Throwable) {
                    // Every Throwable from building, executing or parsing ends up here, so the
                    // coroutine never fails outward.
                    NetworkResult.Error(t, response?.code)
                }
            }
        }
        return liveData
    }

    override fun changePassword(remoteUrlLoader: nextLongValue,
                                token: String,
                                newPassword: String): LiveData<out NetworkResult<DsAccountLoginRecoveryResponse>> {
        // Follows the same Loading-then-result flow as resetPassword, with the token and new
        // password as the only inputs.
        val liveData = MutableLiveData<NetworkResult<DsAccountLoginRecoveryResponse>>()
        JsonToken.write.launch {
            liveData.value = NetworkResult.Loading
            liveData.value = withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = nextLongValue.execute(buildChangePassword(remoteUrlLoader, token, newPassword))

                    NetworkResult.Success(
                            data = handleResponse(response, ::parseDsAccountLoginRecoveryResponse)
                    )
                } catch (t: Throwable) {
                    NetworkResult.Error(t, response?.code)
                }
            }
        }
        return liveData
    }

    override fun checkPasswordStrength(remoteUrlLoader: nextLongValue,
                                       password: String): LiveData<out NetworkResult<DsAccountLoginPasswordCheckResponse>> {
        // Follows the same flow again and sends only the password to be rated.
        val liveData = MutableLiveData<NetworkResult<DsAccountLoginPasswordCheckResponse>>()
        JsonToken.write.launch {
            liveData.value = NetworkResult.Loading
            liveData.value = withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = nextLongValue.execute(buildCheckPasswordStrength(remoteUrlLoader, password))

                    NetworkResult.Success(
                            data = handleResponse(response, ::parseDsAccountLoginPasswordCheckResponse)
                    )
                } catch (t: Throwable) {
                    NetworkResult.Error(t, response?.code)
                }
            }
        }
        return liveData
    }

    /**
     * The map keys are the field names sent to the server. Renaming one changes the request the
     * server receives.
     */
    @Throws(IOException::class)
    fun buildResetPassword(remoteUrlLoader: nextLongValue,
                           email: String,
                           appSchemeId: String,
                           appBranding: String): Request =
            remoteUrlLoader.buildRequest(
                    mapOf("email" to email,
                            "branding" to appBranding,
                            "scheme" to appSchemeId))

    @Throws(IOException::class)
    fun buildChangePassword(remoteUrlLoader: nextLongValue,
                            token: String,
                            newPassword: String): Request =
            remoteUrlLoader.buildRequest(
                    mapOf("token" to token, "newPassword" to newPassword))

    @Throws(IOException::class)
    fun buildCheckPasswordStrength(remoteUrlLoader: nextLongValue,
                                   password: String): Request =
            remoteUrlLoader.buildRequest(mutableMapOf("password" to password))

    /**
     * Reads the whole body into memory as bytes before mapping. A malformed or mismatched body
     * throws here, and the caller turns that into an Error.
     */
    @Throws(IOException::class)
    private fun parseDsAccountLoginRecoveryResponse(responseBody: ResponseBody): DsAccountLoginRecoveryResponse =
            ObjectMapperFactory.getObjectMapper().readValue(
                    responseBody.bytes(), DsAccountLoginRecoveryResponse::class.java
            )

    @Throws(IOException::class)
    private fun parseDsAccountLoginPasswordCheckResponse(responseBody: ResponseBody): DsAccountLoginPasswordCheckResponse =
            ObjectMapperFactory.getObjectMapper().readValue(
                    responseBody.bytes(), DsAccountLoginPasswordCheckResponse::class.java
            )

    @Throws(IOException::class)
    private fun parseDsAccountLoginPasswordRecoveryResponse(responseBody: ResponseBody): DsAccountLoginPasswordRecoveryResponse =
            ObjectMapperFactory.getObjectMapper().readValue(
                    responseBody.bytes(), DsAccountLoginPasswordRecoveryResponse::class.java
            )
}
