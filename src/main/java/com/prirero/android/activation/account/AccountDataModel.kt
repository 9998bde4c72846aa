/*
 * Forwards each account request to the injected data source, building a nextLongValue key from the
 * matching AccountApi path so callers supply only the user-facing arguments. Every method returns
 * the data source's LiveData unchanged, so the caller observes the NetworkResult directly. The
 * model keeps no state beyond the data source reference.
 */
package com.prirero.android.activation.account

import androidx.lifecycle.LiveData

import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import com.prirero.android.activation.data.EmailPinRequestData
import com.prirero.android.models.result.NetworkResult

import o.AccountApi
import o.nextLongValue

/**
 * The type parameter ties a model to one concrete AccountDataSource implementation, but only
 * interface methods are called on it.
 */
class AccountDataModel<T : AccountDataSource>(private val dataSource: T) {

    fun signIn(
        email: String,
        password: String,
        branding: String,
        scheme: String
    ): LiveData<out NetworkResult<DsInvitationTokenResponse>> {
        // Each method pairs one AccountApi path helper with one data source call. A mismatched
        // pairing would still compile, since every key has the same type.
        return dataSource.singIn(
            nextLongValue(AccountApi.signInPath()),
            email,
            password,
            branding,
            scheme
        )
    }

    fun signUp(
        email: String,
        password: String,
        branding: String,
        scheme: String
    ): LiveData<out NetworkResult<DsAccountLoginSignUpResponse>> {
        return dataSource.singUp(
            nextLongValue(AccountApi.signUpPath()),
            email,
            password,
            branding,
            scheme
        )
    }

    fun checkExists(email: String, appSchemeId: String, appBranding: String): LiveData<out NetworkResult<DsPrireRoAccountExistsResponse>> {
        return dataSource.checkExists(nextLongValue(AccountApi.checkExistsPath()), email, appSchemeId, appBranding)
    }

    fun revokeTokenInvitation(token: String): LiveData<out NetworkResult<DsPublicLoginExtraResponse>> {
        return dataSource.revokeTokenInvitation(nextLongValue(AccountApi.revokeTokenPath()), token)
    }

    fun validateTokenInvitation(emailPinRequestData: EmailPinRequestData, pageIndex: Int): LiveData<out NetworkResult<DsInvitationTokenResponse>> {
        return dataSource.validateTokenInvitation(nextLongValue(AccountApi.validateTokenPath()), emailPinRequestData, pageIndex)
    }
}
