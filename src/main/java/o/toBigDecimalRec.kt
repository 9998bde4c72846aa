/*
 * Validates a lock code and its confirmation, showing errors on the matching view fields, and once
 * every check passes saves the code and closes the view. The minimum length comes from the lock
 * properties of the active event. The code goes through includeBinary.hash and then getDataStream
 * before nextByte.saveStream stores it. The toast and hideView run only when saving reports true.
 */
package o

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.lock.data.LockFieldType
import com.prirero.android.lock.event.set.SetLockPresenter
import com.prirero.android.lock.event.set.SetLockView

/**
 * Checks the lock code entered twice and stores it once it is accepted.
 */
class toBigDecimalRec(private var view: SetLockView) :
    SetLockPresenter {

    private var translator: _checkRawValueWrite = JsonToken.MediaDescriptionCompat()
    private var lockState: nextByte = nextByte

    override fun onSubmit(passwordValue: String, confirmPasswordValue: String) {
        val event: PrireRoEvent = JsonToken.RatingCompat().activeEvent
        // The !! throws a NullPointerException when the active event has no lock properties,
        // before any error is cleared or shown.
        val minPasswordLength: Int = event.eventLockProperties!!.minLength
        // Errors from an earlier submit are removed first, so only this attempt's errors stay
        // visible.
        view.clearErrors()
        // message also serves as the failure flag: any failed check leaves it non-empty and the
        // save is skipped.
        var message = ""
        // The checks do not stop at the first failure. With a minimum length of 4, an empty code
        // and a confirmation of "12" raise all three errors, and the PASSWORD field gets two of
        // them.
        if (passwordValue.isEmpty()) {
            message = translator.AudioAttributesCompatParcelizer("event_lock.error.password_empty")
            view.showError(LockFieldType.PASSWORD, message)
        }
        if (passwordValue != confirmPasswordValue) {
            message = translator.AudioAttributesCompatParcelizer("event_lock.error.password_different")
            view.showError(LockFieldType.CONFIRM_PASSWORD, message)
        }
        if (passwordValue.length < minPasswordLength) {
            message = translator.AudioAttributesCompatParcelizer("event_lock.error.password_length", minPasswordLength)
            view.showError(LockFieldType.PASSWORD, message)
        }
        // The && makes saveStream run only when no check set a message.
        if (message.isEmpty() && nextByte.saveStream(
                getDataStream(includeBinary.hash(passwordValue))
            )
        ) {
            view.showToastMessage(translator.AudioAttributesCompatParcelizer("event_lock.message.code_saved"))
            view.hideView()
        }
    }
}
