/*
 * Immutable record of one stored account; every field but id has a default, and Type maps stored
 * type strings back to constants.
 */
package com.prirero.android.domain.db.dto

data class DBAccount(
    val id: String,
    val type: Type = Type.Unknown,
    val branding: String? = null,
    val endpoint: String? = null,
    val credentials: Map<String, Any?> = mapOf(),
    val expired: Boolean = false,
    val identifier: String? = null,
    val lastInvitationRefresh: String? = null,
    val maxRefreshDelay: Long = 0L,
    val metaData:String? = null,
    val token: String? = null
) {
    enum class Type(var id: String) {
        Email("email"),
        AccountLogin("account_login"),
        ThirdPartyClient("third_party_client"),
        Unknown("unknown");

        companion object {
            /**
             * Matches the exact id string, so "account_login" gives AccountLogin; anything else
             * falls back to Unknown.
             */
            fun fromId(type: String) = values().find { it.id == type } ?: Unknown
        }
    }
}
