package com.prirero.android.activation.account

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This DS class is returned as a response for
 * [AccountDataSource.singIn] &
 * [AccountDataSource.validateTokenInvitation]
 */
data class DsInvitationTokenResponse(
    @JsonProperty("error") val error: String? = null,
    @JsonProperty("token") val token: String = ""
)
