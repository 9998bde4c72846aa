/*
 * Declares the three password requests as a data source and routes them through PasswordDataModel.
 * The model wraps the matching account path in a nextLongValue and passes it, with the caller's
 * values, to the data source.
 */
package com.prirero.android.activation.data

import androidx.lifecycle.LiveData
import com.prirero.android.models.result.NetworkResult
import o.AccountApi
import o.nextLongValue

/** The central service's password requests: reset mail, change by reset token, strength. */
interface PasswordDataSource {
    /**
     * Each request returns LiveData of a NetworkResult, so callers observe it for success or error
     * instead of getting a value back.
     */
    fun resetPassword(remoteUrlLoader: nextLongValue, email: String, appSchemeId: String, appBranding: String): LiveData<out NetworkResult<DsAccountLoginPasswordRecoveryResponse>>

    fun changePassword(remoteUrlLoader: nextLongValue, token: String, newPassword: String): LiveData<out NetworkResult<DsAccountLoginRecoveryResponse>>

    fun checkPasswordStrength(remoteUrlLoader: nextLongValue, password: String): LiveData<out NetworkResult<DsAccountLoginPasswordCheckResponse>>
}

/** Sends the password requests to the central service's account/password addresses. */
class PasswordDataModel<T : PasswordDataSource>(private val dataSource: T) {
    /**
     * The scheme id and branding are passed through unchanged.
     */
    fun resetPassword(email: String, appSchemeId: String, appBranding: String) =
        dataSource.resetPassword(nextLongValue(AccountApi.resetPasswordPath()), email, appSchemeId, appBranding)

    fun changePassword(token: String, newPassword: String) = dataSource.changePassword(nextLongValue(AccountApi.changePasswordPath()), token, newPassword)

    fun checkPasswordStrength(password: String) = dataSource.checkPasswordStrength(nextLongValue(AccountApi.checkPasswordPath()), password)
}
