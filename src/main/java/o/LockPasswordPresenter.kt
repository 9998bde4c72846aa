/*
 * Validates a password change and, if every check passes, stores a hash of the new password. The
 * checks are: the old password must match the stored one, the new one must be non-empty, must
 * equal its confirmation, must meet the event's minimum length, and must differ from the old one.
 * Each failure is reported to the view with the field it belongs to and a translated message.
 * After a successful save the view gets a success call and a confirmation message.
 */
package o

import com.prirero.android.lock.data.LockFieldType
import com.prirero.android.lock.data.LockType

class LockPasswordPresenter(
    // Dependencies
    private val lockStore: nextByte,
    private val view: createParserWithMatch.AudioAttributesCompatParcelizer
) : createParserWithMatch.RemoteActionCompatParcelizer {

    private val logger = AppLockManager.instance()
    private val localizer = JsonToken.MediaDescriptionCompat()

    /**
     * The view is adjusted at construction, once if the lock is active and once if the active
     * event's lock type is PIN.
     */
    init {
        if (logger.isLockActive()) {
            view.`MediaBrowserCompat$ItemReceiver`()
        }

        val eventLockProperties = JsonToken.RatingCompat().activeEvent.eventLockProperties
        if (eventLockProperties != null
                && LockType.fromValue(eventLockProperties.lockType) == LockType.PIN) {
            view.getOnBackPressedDispatcher()
        }
    }

    /**
     * Every check runs without stopping at the first failure, so several fields can show errors
     * together. wrongConfig keeps only the last message, and only whether it is empty decides the
     * save.
     */
    override fun write(oldPassword: String, newPassword: String, confirmPassword: String) {
        var wrongConfig = ""

        // Throws if the active event has no lock properties, so this must only be called for
        // events that define them.
        val lockProperties = JsonToken.RatingCompat().activeEvent.eventLockProperties!!
        val locCode = nextByte.loadStream()?.lockPassword
        val minLength = lockProperties.minLength

        // Called before any check, so it runs on every submission.
        view.AudioAttributesImplApi21Parcelizer()

        // Perform local validation
        if (locCode == null || !includeBinary.matches(locCode, oldPassword)) {
            wrongConfig = localizer.translate("event_lock.error.old_password_wrong")
            view.AudioAttributesCompatParcelizer(LockFieldType.OLD_PASSWORD, wrongConfig)
        }

        if (newPassword.isEmpty()) {
            wrongConfig = localizer.translate("event_lock.error.password_empty")
            view.AudioAttributesCompatParcelizer(LockFieldType.PASSWORD, wrongConfig)
        }

        if (newPassword != confirmPassword) {
            wrongConfig = localizer.translate("event_lock.error.password_different")
            view.AudioAttributesCompatParcelizer(LockFieldType.CONFIRM_PASSWORD, wrongConfig)
        }

        // Example: with minLength 6, "1234" gets this error. An empty new password also fails here
        // when minLength is above zero, overwriting the empty-password message on the same field.
        if (newPassword.length < minLength) {
            wrongConfig = localizer.translate("event_lock.error.password_length", minLength)
            view.AudioAttributesCompatParcelizer(LockFieldType.PASSWORD, wrongConfig)
        }

        if (newPassword == oldPassword) {
            wrongConfig = localizer.translate("event_lock.error.same_old_password")
            view.AudioAttributesCompatParcelizer(LockFieldType.PASSWORD, wrongConfig)
        }

        // Everything is ok here
        if (wrongConfig.isEmpty()) {
            // Save code
            if (nextByte.saveStream(getDataStream(includeBinary.hash(newPassword)))) {
                // Reached only when saveStream reports success.
                view.AudioAttributesImplApi26Parcelizer()
                view.AudioAttributesCompatParcelizer(localizer.translate("event_lock.message.code_saved"))
                return
            }

            // Reached when saving fails, and reported through the same one-argument view call as
            // the success message.
            view.AudioAttributesCompatParcelizer("ERROR!")
        }
    }
}
