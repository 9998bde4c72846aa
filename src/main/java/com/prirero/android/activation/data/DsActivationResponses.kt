package com.prirero.android.activation.data

/** What the central service is sent to check an e-mail PIN: the digits, the PIN mail's token and the form's values. */
class EmailPinRequestData(val pinDigits: String, val temporaryPinToken: String, val formValues: Map<String, String?>)

/** The central service's answers ({score}, {ok}, {ok, url}). */
class DsAccountLoginPasswordCheckResponse(val score: Int = 0)

class DsAccountLoginPasswordRecoveryResponse(val ok: Boolean = false)

class DsAccountLoginRecoveryResponse(val ok: Boolean = false)

class DsPublicLoginExtraResponse(val ok: Boolean = false, val url: String = "")
