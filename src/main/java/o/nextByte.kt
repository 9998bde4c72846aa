/*
 * Stores each event's lock data as JSON in a preferences store and decides which lock dialog to
 * show for the current event. The current event comes from
 * JsonToken.RatingCompat().IconCompatParcelizer. Its eid and pid build the preference key, so
 * every read, write, check and reset reaches the same entry. showLockDialog runs isLockEnabled and
 * then hasStoredData. It picks the set-lock dialog when no entry exists yet, and the show-lock
 * dialog otherwise. showLock checks the event state again before any fragment is shown.
 */
package o

import timber.log.Timber
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.lock.data.LockCommand
import com.prirero.android.lock.event.set.SetLockFragment
import com.prirero.android.lock.event.show.ShowLockFragment
import com.prirero.android.utils.ObjectMapperFactory

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object nextByte {
	/**
	 * Coroutine context that isLockEnabled and hasStoredData switch to with withContext.
	 */
	private val lockContext = introspectForBuilder.read()

	fun loadStream(): getDataStream? {
		return try {
			val sharedPreferences = JsonToken.write("event_lock_user_data_secure_preferences")
			// A missing event throws here, and the catch below turns that into null. An absent key
			// falls back to the empty default, and any parse failure ends the same way.
			val event = JsonToken.RatingCompat().IconCompatParcelizer
					?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")
			val json = sharedPreferences.getString(eventKey(event), "")
			val mapper = ObjectMapperFactory.getObjectMapper()
			mapper.readValue(json, getDataStream::class.java)
		} catch (e: Exception) {
			Timber.e(e)
			null
		}
	}

	fun saveStream(dataStream: getDataStream): Boolean {
		return try {
			val prefs = JsonToken.write("event_lock_user_data_secure_preferences")
			val mapper = ObjectMapperFactory.getObjectMapper()
			val json = mapper.writeValueAsString(dataStream)
			val event = JsonToken.RatingCompat().IconCompatParcelizer
					?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")
			// apply() only queues the write, so true means the entry was handed to the editor, not
			// that it reached disk.
			prefs.edit().putString(eventKey(event), json).apply()
			true
		} catch (e: Exception) {
			Timber.e(e)
			false
		}
	}

	/**
	 * The key is eid followed directly by pid, so eid "12" and pid "3" give "123", the same key
	 * preferenceKey returns.
	 */
	fun eventKey(event: PrireRoEvent): String {
		return event.eid + event.pid
	}

	// Preferences key under which the lock data of the event is stored
	fun PrireRoEvent.preferenceKey(): String {
		return eid + pid
	}

	/**
	 * Is the Lock option enabled?
	 */
	suspend fun isLockEnabled(): Boolean = withContext(lockContext) {
		val event = JsonToken.RatingCompat().IconCompatParcelizer

		// A missing event or missing lock properties count as disabled.
		return@withContext event?.eventLockProperties?.isLockEnabled ?: false
	}

	/**
	 * Has the user ever set a password
	 */
	suspend fun hasStoredData(): Boolean = withContext(lockContext) {
		val event = JsonToken.RatingCompat().IconCompatParcelizer

		if (event == null) {
			return@withContext false
		} else {
			val prefs = JsonToken.write("event_lock_user_data_secure_preferences")
			val activeEvent = JsonToken.RatingCompat().IconCompatParcelizer
					?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")
			// This only tests whether the key is present, so any stored value counts, even one
			// loadStream cannot parse.
			return@withContext prefs.contains(activeEvent.preferenceKey())
		}
	}

	@JvmStatic
	fun showLockDialog(fragmentManager: FragmentManager) {
		// The two suspend checks run in order inside this launched coroutine, so the caller
		// returns before any dialog is chosen.
		JsonToken.write.launch {
			// If lock isn't enabled we are done
			if (!isLockEnabled()) return@launch

			// The lock is enabled but user doesn't have password
			if (!hasStoredData()) {
				showLock(LockCommand.SHOW_SET_LOCK, fragmentManager)
			}
			// Stored password, show dialog
			else {
				showLock(LockCommand.SHOW_LOCK, fragmentManager)
			}
		}
	}

	fun showLock(lockCommand: LockCommand, fragmentManager: FragmentManager) {
		if (JsonToken.RatingCompat().IconCompatParcelizer != null) {
			val lockProperties = (JsonToken.RatingCompat().IconCompatParcelizer
					?: throw UninitializedPropertyAccessException("lateinit property activeEvent has not been initialized")).eventLockProperties
			// Nothing is shown when the lock is off or AppLockManager already reports an active
			// lock, even if showLockDialog already decided to show one.
			if (lockProperties != null && lockProperties.isLockEnabled && !AppLockManager.instance().isLockActive()) {
				var fragment: DialogFragment? = null
				when (lockCommand) {
					LockCommand.SHOW_SET_LOCK -> {
						fragment = SetLockFragment.newInstance()
						showFragment(fragmentManager, fragment)
					}
					LockCommand.SHOW_LOCK -> {
						fragment = ShowLockFragment.newInstance()
						showFragment(fragmentManager, fragment)
					}
					else -> {
						Timber.e("Lock command unknown!")
					}
				}
			}
		}
	}

	private fun showFragment(activity: FragmentManager, dialogFragment: DialogFragment) {
		// The fixed tag keeps a second lock dialog from being shown while one is already in the
		// manager.
		if (activity.findFragmentByTag("event_lock_fragment") == null && activity.findFragmentByTag("event_lock_fragment") == null) {
			_reportUnexpectedChar.IconCompatParcelizer(dialogFragment.activity)
			dialogFragment.show(activity, "event_lock_fragment")
		}
	}

	// events
	/** Forgets the event's stored lock data (out of attempts), so its lock is set anew. */
	fun resetEventCredentials(event: PrireRoEvent) {
		// Once the key is gone, hasStoredData returns false, so the next showLockDialog shows the
		// set-lock dialog.
		JsonToken.write("event_lock_user_data_secure_preferences").edit().remove(eventKey(event)).apply()
	}
}
