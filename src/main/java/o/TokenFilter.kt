/*
 * Declares the contracts for a lock-screen flow. LockView is the surface a presenter drives to
 * show titles, hints, keyboards and per-field errors. The nested IconCompatParcelizer takes old,
 * new and confirmed passwords, and Callback reports a result or a read.
 */
package o

import com.prirero.android.lock.data.LockFieldType
import com.prirero.android.lock.data.LockType

interface TokenFilter {

    fun feeders(): List<ByteBufferFeeder>

    fun count(): Int


    interface LockView {

        fun hide()

        fun showTitle(title: String)

        fun showSubtitle(subtitle: String)

        fun showKeyboard(type: LockType)

        fun showOldPasswordHint(hint: String)

        fun showNewPasswordHint(hint: String)

        fun showConfirmNewPasswordHint(hint: String)

        /**
         * Errors are keyed by field type so each input can show its own message until clearErrors
         * runs.
         */
        fun showError(type: LockFieldType, message: String)

        fun showToastMessage(message: String)

        fun clearErrors()

    }


    /** The change-lock presenter (includeRawValue), as its dialog EditLockDialog calls it. */
    interface IconCompatParcelizer {

        fun read()

        fun RemoteActionCompatParcelizer(oldPassword: String, newPassword: String, newPasswordConfirm: String)

    }


    interface Callback {

        fun onResult(newPassword: String, hint:String, token: String)

        fun onRead()

    }
}
