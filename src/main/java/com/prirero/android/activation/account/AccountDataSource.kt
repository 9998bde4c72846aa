/*
 * Declares the account operations a backend must supply. Each takes a nextLongValue key first,
 * then the request fields, and answers with LiveData of a NetworkResult. AccountDataModel is the
 * shown caller and builds the key from AccountApi paths.
 */
package com.prirero.android.activation.account

import androidx.lifecycle.LiveData

import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import com.prirero.android.activation.data.EmailPinRequestData
import com.prirero.android.models.result.NetworkResult

import o.nextLongValue

interface AccountDataSource {

    fun singIn(
        key: nextLongValue,
        email: String,
        password: String,
        branding: String,
        scheme: String
    ): LiveData<out NetworkResult<DsInvitationTokenResponse>>

    fun singUp(
        key: nextLongValue,
        email: String,
        password: String,
        branding: String,
        scheme: String
    ): LiveData<out NetworkResult<DsAccountLoginSignUpResponse>>

    fun checkExists(key: nextLongValue, email: String, appSchemeId: String, appBranding: String): LiveData<out NetworkResult<DsPrireRoAccountExistsResponse>>

    fun revokeTokenInvitation(key: nextLongValue, token: String): LiveData<out NetworkResult<DsPublicLoginExtraResponse>>

    /**
     * pageIndex arrives unchanged from AccountDataModel.validateTokenInvitation.
     */
    fun validateTokenInvitation(key: nextLongValue, emailPinRequestData: EmailPinRequestData, pageIndex: Int): LiveData<out NetworkResult<DsInvitationTokenResponse>>
}
