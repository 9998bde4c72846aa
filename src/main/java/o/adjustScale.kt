/*
 * Declares contracts for an event screen with fingerprint authorisation: a nested view shows the
 * event list, errors and fingerprint prompts; outer methods take an event id or user id.
 */
package o

interface adjustScale {

    interface AudioAttributesCompatParcelizer {
        fun AudioAttributesCompatParcelizer()
        fun AudioAttributesCompatParcelizer(title: String)
        fun IconCompatParcelizer()
    }

    interface read {
        fun disableFingerprintAuth()
        fun showEventList()
        fun showError(error: String)
        fun hideView()
        fun showFingerprintDialogOnResume(authorize: Boolean)
    }

    fun AudioAttributesCompatParcelizer()
    fun IconCompatParcelizer(eventId: Long)
    fun read(userId: Long)
    fun read()
}
