package com.prirero.android.activation.account

/** The central service's answers to sign-up ({ok}) and to the account check ({exists}). */
class DsAccountLoginSignUpResponse(val ok: Boolean = false)

class DsPrireRoAccountExistsResponse(val exists: Boolean = false)
