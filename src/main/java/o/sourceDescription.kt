/*
 * Declares four Float getters and two nested interfaces that extend `_constructError` contracts.
 * One nested interface takes a single string value; the other covers an email field's hint, value
 * and error message, plus a success callback that receives a Bundle.
 */
package o

import android.os.Bundle

interface sourceDescription {
    fun AudioAttributesCompatParcelizer(): Float

    fun RemoteActionCompatParcelizer(): Float

    fun read(): Float

    fun write(): Float

    public interface read : _constructError.RemoteActionCompatParcelizer {
        fun AudioAttributesCompatParcelizer(value: String)
    }

    public interface RemoteActionCompatParcelizer : _constructError.write {
        fun displayEmailInputHint(emailInputHint: String)

        fun getEmailInputValue(): String

        fun setEmailInputValue(email: String)

        fun showErrorOnEmailInputField(errorMessage: String)

        fun showRecoverSuccess(bundle: Bundle)
    }
}
