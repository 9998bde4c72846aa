/*
 * Loads activation info, online or from the fallback config, into a field, then offers public-app,
 * public-login and third-party-login activation as LiveData results. The public-app path first
 * returns a code stored in SharedPreferences and fetches one from the repository only when none is
 * stored, saving the fetched code. One of the load methods must finish before activateViaPublicApp
 * or canActivateWithPublicApp reads the info.
 */
package com.prirero.android.activation.data

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.models.result.NetworkResult.Error
import com.prirero.android.models.result.NetworkResult.Success
import kotlinx.coroutines.withContext
import o._longNumberDesc

class ActivationDataModel(
    private val dataSource: ActivationDataSource,
    private val pref: SharedPreferences = openPreferences(SHARED_PREF_NAME),
    private val repository: ActivationRepository = createActivationRepository()
) {

    companion object {
        const val SHARED_PREF_NAME = "ActivationDataModel.class"
        const val PUBLIC_APP_CODE_KEY = "ActivationDataModel::publicAppCode"
    }

    /**
     * Only the two load methods set this, and reading it before either has run throws.
     */
    private lateinit var activationInfo: ActivationInfo

    /**
     * Computed once on the first read of value and then kept, so a first read before any load
     * returns false for the life of this instance.
     */
    val canActivateWithPublicApp = lazy {
        ::activationInfo.isInitialized && !activationInfo.universalAppMode && activationInfo.publicApp && activationInfo.publicAppUrl != null
    }

    fun activateViaPublicApp(): LiveData<out NetworkResult<String>> = liveData {
        val existingCode = checkPublicAppCode()

        // A null or empty stored code counts as absent and leads to a fetch.
        if (!existingCode.isNullOrEmpty()) {
            emit(NetworkResult.Success(existingCode))
            return@liveData
        }

        // Reads activationInfo here; its publicAppUrl is passed on even when null.
        val requestResult = withContext(repository.ioContext) {
            fetchPublicAppCode(repository, publicAppUrl = activationInfo.publicAppUrl)
        }

        if (requestResult is Success) {
            val response = requestResult.data
            // commit = true writes synchronously, so the code is stored before Success is emitted
            // and later calls skip the request.
            pref.edit(commit = true) { putString(PUBLIC_APP_CODE_KEY, response.code) }
            emit(Success(response.code))

        }

        // Nothing is stored on failure, so the next call fetches again.
        if (requestResult is Error) {
            emit(Error(requestResult.exception, requestResult.httpCode))
        }
    }

    fun activateViaPublicLogin(endpoint: String, branding: String, params: Map<String, String>): LiveData<out NetworkResult<DsPublicLoginExtraResponse>> =
        dataSource.publicLogin(endpoint, branding, params)

    fun activateViaThirdPartyLogin(endpoint: String, branding: String, params: Map<String, String>): LiveData<out NetworkResult<TplInvitationResponse>> =
        dataSource.thirdPartyLogin(endpoint, branding, params)

    //TODO Can this somehow be cleaned up?
    private fun checkPublicAppCode(): String? {
        return pref.getString(PUBLIC_APP_CODE_KEY, null)
    }

    fun loadActivationInfoOnline(): LiveData<out NetworkResult<ActivationInfo>> = liveData {
        withContext(backgroundContext()) {
            val activationInfo = _longNumberDesc.loadActivationInfo()
            // Whichever load runs last decides the field that later calls read.
            this@ActivationDataModel.activationInfo = activationInfo
            emit(NetworkResult.Success(activationInfo))
        }
    }

    fun loadActivationInfoOffline(): LiveData<out NetworkResult<ActivationInfo>> = liveData {
        withContext(backgroundContext()) {
            val activationInfo = _longNumberDesc.loadFallbackConfig()
            this@ActivationDataModel.activationInfo = activationInfo
            emit(NetworkResult.Success(activationInfo))
        }
    }
}
