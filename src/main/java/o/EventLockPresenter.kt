/*
 * Drives the lock screen guarding one event. On resume, it offers fingerprint unlock only when the
 * event's lock properties allow it and stored lock data exists. On start, it loads the remaining
 * attempt count from default shared preferences. A submitted password is checked against the
 * stored lock data: a match turns off fingerprint use, stores a fresh hash, clears the count and
 * hides the view. Each miss lowers and saves the count, and at zero a coroutine resets
 * credentials, deletes the event and shows the event list.
 */
package o

import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.lock.data.LockProperties
import kotlinx.coroutines.launch

class EventLockPresenter(
    private val eventLockManager: nextByte,
    private val prireRoEvent: PrireRoEvent,
    private val showLockView: LockView) : LockPresenter {

    private var lockProperties: LockProperties
    /**
     * Stays 0 until onStart loads it, so onStart must run before any password is submitted.
     */
    private var remainingAttempts: Int = 0

    init {
        FirebaseAnalytics.getInstance(writeRaw.read).logEvent("screen_view", null)
        // Throws NullPointerException when the event has no lock properties, so only locked events
        // may be passed in.
        lockProperties = prireRoEvent.eventLockProperties!!
    }

    override fun onResume() {
        val data = eventLockManager.loadStream()
        if (lockProperties.isFingerprintAllowed() && data != null) {
            showLockView.showFingerprintDialogOnResume(data.useFingerprint)
        } else {
            showLockView.disableFingerprintAuth()
        }
    }

    override fun onStart() {
        // -1 means no stored count, before any failure or after an unlock or a lockout, so the
        // maximum applies. The key holds no event id, so one count serves every event.
        remainingAttempts = if (PreferenceManager.getDefaultSharedPreferences(writeRaw.read).getInt("eventLeftAttempts", -1) == -1) {
            lockProperties.getMaxFailedAttempts()
        } else {
            PreferenceManager.getDefaultSharedPreferences(writeRaw.read).getInt("eventLeftAttempts", -1)
        }
    }

    override fun onPasswordSubmitted(password: String) {
        eventLockManager.loadStream()?.let {
            if (includeBinary.matches(it.lockPassword, password)) {
                eventLockManager.loadStream()?.let {
                    it.useFingerprint = false
                    // A code still stored in plain text is stored hashed from now on.
                    it.lockPassword = includeBinary.hash(password)
                    eventLockManager.saveStream(it)
                }
                PreferenceManager.getDefaultSharedPreferences(writeRaw.read).edit().putInt("eventLeftAttempts", -1).apply()
                showLockView.hideView()
            } else {
                // With a maximum of 3 and no stored count, misses leave 2, then 1, then 0, and the
                // third miss starts the reset.
                remainingAttempts = remainingAttempts-1
                PreferenceManager.getDefaultSharedPreferences(writeRaw.read).edit().putInt("eventLeftAttempts", remainingAttempts).apply()
                // Out of attempts: credentials and count are reset, then the event is deleted, then the
                // event list is shown.
                if (remainingAttempts <= 0) {
                    // Runs in a coroutine, so this method returns before the event is deleted or
                    // the list shown.
                    JsonToken.write.launch {
                        eventLockManager.resetEventCredentials(prireRoEvent)
                        PreferenceManager.getDefaultSharedPreferences(writeRaw.read).edit().putInt("eventLeftAttempts", -1).apply()
                        JsonToken.RatingCompat().deleteEvent(prireRoEvent)
                        showLockView.showEventList()
                    }
                } else {
                    showLockView.showError(JsonToken.MediaDescriptionCompat().translate("event_lock.error.password_wrong", remainingAttempts))
                }
            }
        }
    }

    /**
     * Holds six optional strings and one optional getDataStream. Only the seven-argument
     * constructor is public, so all fields are set together at creation, though they stay mutable
     * afterwards.
     */
    class Entry private constructor() {
        @JvmField var first: String? = null
        @JvmField var second: String? = null
        @JvmField var third: String? = null
        @JvmField var fourth: String? = null
        @JvmField var fifth: String? = null
        @JvmField var sixth: String? = null
        @JvmField var data: getDataStream? = null

        constructor(
            first: String?,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?,
            sixth: String?,
            data: getDataStream?
        ) : this() {
            this.first = first
            this.second = second
            this.third = third
            this.fourth = fourth
            this.fifth = fifth
            this.sixth = sixth
            this.data = data
        }
    }
}
