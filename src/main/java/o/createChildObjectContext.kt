/*
 * Configures the view from LockProperties that scalar hands to a callback, and caches them in
 * properties for the later length check. The submit method runs all checks on the entered code,
 * then passes only its hash to scalar to be stored. The toast, the dismissal and the
 * AppLockManager notice run inside the callbacks given to scalar and to dismiss.
 */
package o

import com.prirero.android.lock.data.LockFieldType
import com.prirero.android.lock.data.LockProperties
import com.prirero.android.lock.data.LockType

/**
 * The set-lock dialog's presenter: shows the lock's texts, checks the code entered twice, stores it,
 * then closes the dialog and tells AppLockManager. Written from its caller, SetLockFragment.
 */
class createChildObjectContext(
    private val scalar: _includeScalar,
    private val view: appendDesc.write
) : appendDesc.IconCompatParcelizer {

    private val strings = JsonToken.MediaDescriptionCompat()
    /**
     * Null until scalar's callback runs; a submit before then checks against a minimum length of
     * 0.
     */
    private var properties: LockProperties? = null

    override fun AudioAttributesCompatParcelizer() {
        scalar.RemoteActionCompatParcelizer { properties ->
            this.properties = properties
            view.showKeyboard(LockType.fromValue(properties.lockType))
            view.showTitleText(strings.translate(properties.lockTitle))
            view.showSubtitleText(strings.translate(properties.lockSubtitle))
        }
        view.showPasswordHint(strings.translate("app_lock.label.new_password"))
        view.showPasswordConfirmHint(strings.translate("app_lock.label.confirm_new_password"))
    }

    // Every check runs, so each failing field shows its error; any error leaves the code unsaved.
    override fun RemoteActionCompatParcelizer(key: String, firstLockData: String) {
        view.clearErrors()
        // Holds the last error text; still empty afterwards means every check passed.
        var message = ""
        if (key.isEmpty()) {
            message = strings.translate("app_lock.error.password_empty")
            view.showError(LockFieldType.PASSWORD, message)
        }
        if (key != firstLockData) {
            message = strings.translate("app_lock.error.password_different")
            view.showError(LockFieldType.CONFIRM_PASSWORD, message)
        }
        // With minLength 4, the key "12" has length 2 < 4 and gets the length error with 4 filled
        // in. An empty key with minLength 4 fails both the empty check and this one, so PASSWORD
        // gets two showError calls.
        val minLength = properties?.minLength ?: 0
        if (key.length < minLength) {
            message = strings.translate("app_lock.error.password_length", minLength)
            view.showError(LockFieldType.PASSWORD, message)
        }
        if (message.isEmpty()) {
            // The key itself is never passed on: includeBinary.hash turns it into a hash, and
            // getDataStream wraps that before scalar stores it.
            scalar.IconCompatParcelizer(getDataStream(includeBinary.hash(key))) {
                view.showToastMessage(strings.translate("app_lock.message.code_saved"))
                view.dismiss(object : appendDesc.write.RemoteActionCompatParcelizer {
                    override fun AudioAttributesCompatParcelizer() {
                        // Runs from the dismiss listener, so AppLockManager hears of it only
                        // through the view's dismissal callback.
                        AppLockManager.instance().onSetLockDismissed()
                    }
                })
            }
        }
    }
}
