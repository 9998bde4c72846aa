package com.prirero.android.activation.data

import androidx.lifecycle.LiveData
import com.prirero.android.models.result.NetworkResult
import o.nextLongValue

/** The central service's password requests: reset mail, change by reset token, strength. */
interface PasswordDataSource {
    fun resetPassword(remoteUrlLoader: nextLongValue, email: String, appSchemeId: String, appBranding: String): LiveData<out NetworkResult<DsAccountLoginPasswordRecoveryResponse>>

    fun changePassword(remoteUrlLoader: nextLongValue, token: String, newPassword: String): LiveData<out NetworkResult<DsAccountLoginRecoveryResponse>>

    fun checkPasswordStrength(remoteUrlLoader: nextLongValue, password: String): LiveData<out NetworkResult<DsAccountLoginPasswordCheckResponse>>
}

/** Sends the password requests to the central service's account/password addresses. */
class PasswordDataModel<T : PasswordDataSource>(private val dataSource: T) {
    private fun endpoint(path: String) = nextLongValue(o.nextIntValue.write() + "account/password/" + path)

    fun resetPassword(email: String, appSchemeId: String, appBranding: String) =
        dataSource.resetPassword(endpoint("reset"), email, appSchemeId, appBranding)

    fun changePassword(token: String, newPassword: String) = dataSource.changePassword(endpoint("change"), token, newPassword)

    fun checkPasswordStrength(password: String) = dataSource.checkPasswordStrength(endpoint("check"), password)
}
