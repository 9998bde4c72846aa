package com.prirero.android.activation.data

import android.os.Parcel
import android.os.Parcelable
import com.prirero.android.models.ActivationInfo

/** What the central service is sent to check an e-mail PIN: the digits, the PIN mail's token and the form's values. */
class EmailPinRequestData(val pinDigits: String, val temporaryPinToken: String, val formValues: Map<String, String?>)

/** The central service's answers ({score}, {ok}, {ok, url}). */
class DsAccountLoginPasswordCheckResponse(val score: Int = 0)

class DsAccountLoginPasswordRecoveryResponse(val ok: Boolean = false)

class DsAccountLoginRecoveryResponse(val ok: Boolean = false)

class DsPublicLoginExtraResponse(val ok: Boolean = false, val url: String = "")

/**
 * The e-mail activation's answer: the temporary PIN token, the form to fill first when it has
 * fields, and whether an account is created. It travels to the form screen as a Parcelable.
 */
class DsEmailActivationResponse(
    val token: String = "",
    val form: Map<String, ActivationInfo.Field> = emptyMap(),
    val createAccount: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeSerializable(HashMap(form))
        dest.writeInt(if (createAccount) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DsEmailActivationResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel) = DsEmailActivationResponse(
            source.readString().orEmpty(), source.readSerializable() as Map<String, ActivationInfo.Field>, source.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<DsEmailActivationResponse>(size)
    }
}
