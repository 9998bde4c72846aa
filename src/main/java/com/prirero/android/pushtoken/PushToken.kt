package com.prirero.android.pushtoken

/** The event server's answer to a push token registration (written from PushTokenManager). */
data class PushToken(var pushTokenId: String? = null)
