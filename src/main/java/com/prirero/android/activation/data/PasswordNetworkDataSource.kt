package com.prirero.android.activation.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.AppCoroutines
import o.BaseNetworkDataSource
import o.RemoteUrlLoader
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class PasswordNetworkDataSource(
        uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseNetworkDataSource(uiDispatcher, ioDispatcher), PasswordDataSource {

    override fun resetPassword(remoteUrlLoader: RemoteUrlLoader,
                               email: String,
                               appSchemeId: String,
                               appBranding: String): LiveData<out NetworkResult<DsAccountLoginPasswordRecoveryResponse>> {
        // The returned LiveData emits Loading, then exactly one Success or Error. Observers that
        // subscribe late see only the latest of these values.
        val liveData = MutableLiveData<NetworkResult<DsAccountLoginPasswordRecoveryResponse>>()
        AppCoroutines.coScope.launch {
            // The value setter must run on the main thread, so coScope has to dispatch on it.
            // Loading is set before the switch to ioDispatcher so observers see it while the
            // request runs.
            liveData.value = NetworkResult.Loading
            // withContext returns the block's result. The assignment therefore happens back on the
            // launching dispatcher, not on the IO thread.
            liveData.value = withContext(ioDispatcher) {
                // The response is declared outside try so the catch can report its HTTP code. It
                // stays null when execute throws before a response arrives, and then Error carries
                // a null code.
                var response: Response? = null
                try {
                    response = RemoteUrlLoader.execute(
                            buildResetPassword(remoteUrlLoader, email, appSchemeId, appBranding)
                    )
                    NetworkResult.Success(
                            data = handleResponse(response, ::parseDsAccountLoginPasswordRecoveryResponse)
                    )
                } catch (t: Throwable) {
                    // This catches every Throwable, including failures thrown by handleResponse or
                    // the parser, so the LiveData never stays stuck on Loading.
                    NetworkResult.Error(t, response?.code)
                }
            }
        }
        return liveData
    }

    override fun changePassword(remoteUrlLoader: RemoteUrlLoader,
                                token: String,
                                newPassword: String): LiveData<out NetworkResult<DsAccountLoginRecoveryResponse>> {
        val liveData = MutableLiveData<NetworkResult<DsAccountLoginRecoveryResponse>>()
        AppCoroutines.coScope.launch {
            liveData.value = NetworkResult.Loading
            liveData.value = withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = RemoteUrlLoader.execute(buildChangePassword(remoteUrlLoader, token, newPassword))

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

    override fun checkPasswordStrength(remoteUrlLoader: RemoteUrlLoader,
                                       password: String): LiveData<out NetworkResult<DsAccountLoginPasswordCheckResponse>> {
        val liveData = MutableLiveData<NetworkResult<DsAccountLoginPasswordCheckResponse>>()
        AppCoroutines.coScope.launch {
            liveData.value = NetworkResult.Loading
            liveData.value = withContext(ioDispatcher) {
                var response: Response? = null
                try {
                    response = RemoteUrlLoader.execute(buildCheckPasswordStrength(remoteUrlLoader, password))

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

    @Throws(IOException::class)
    fun buildResetPassword(remoteUrlLoader: RemoteUrlLoader,
                           email: String,
                           appSchemeId: String,
                           appBranding: String): Request =
            remoteUrlLoader.buildPostRequest(
                    mapOf("email" to email,
                            "branding" to appBranding,
                            "scheme" to appSchemeId))

    @Throws(IOException::class)
    fun buildChangePassword(remoteUrlLoader: RemoteUrlLoader,
                            token: String,
                            newPassword: String): Request =
            remoteUrlLoader.buildPostRequest(
                    mapOf("token" to token, "newPassword" to newPassword))

    @Throws(IOException::class)
    fun buildCheckPasswordStrength(remoteUrlLoader: RemoteUrlLoader,
                                   password: String): Request =
            remoteUrlLoader.buildPostRequest(mutableMapOf("password" to password))

    /**
     * bytes() reads the whole body into memory, and a body can be read only once.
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
