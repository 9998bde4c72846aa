/*
 * A single shared AppLockManager, reached through instance(), decides when to show the app-lock
 * dialogs and handles reset-code intents. init() registers a listener through registerListener
 * that stores the LockProperties it receives, and requireProperties and isLockActive read that
 * field, so init must run first. show and handleReset both require a FragmentManager and hand off
 * to companion helpers that keep the app-lock fragment under one shared tag. A stored preference
 * flag, whose key comes from the companion's decode routine, turns off both show and isLockActive.
 */
package o

import android.content.SharedPreferences
import android.graphics.PointF
import android.preference.PreferenceManager
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bosch.boschevent.R
import com.prirero.android.intents.ResetAppLockIntent
import com.prirero.android.lock.app.set.SetLockFragment
import com.prirero.android.lock.app.show.ShowLockFragment
import com.prirero.android.lock.data.LockCommand
import com.prirero.android.lock.data.LockProperties

class AppLockManager private constructor() : LockFlow {

    /**
     * Serves as the Context for preferences and toasts, and its brand() is compared against the
     * stored reset request in handleReset.
     */
    private val host: writeRaw = writeRaw.read

    /**
     * Stays null until the listener registered by init delivers properties; requireProperties
     * throws while it is null.
     */
    private var properties: LockProperties? = null
    private var listener: LockFlow.Listener? = null


    /**
     * The instance is created when Holder is first accessed, which is the first instance() call.
     */
    private object Holder {
        val INSTANCE = AppLockManager()
    }

    fun show(command: LockCommand, manager: FragmentManager?) {
        if (manager == null) {
            throw RuntimeException("FragmentManager is NULL!")
        }
        // A null manager throws before suppression is checked; when the flag is set, show returns
        // without doing anything, and commands other than the two listed are ignored.
        if (isLockSuppressed()) {
            return
        }
        when (command) {
            LockCommand.SHOW_SET_LOCK -> showDialog(manager, SetLockFragment.newInstance())
            LockCommand.SHOW_LOCK -> showDialog(manager, ShowLockFragment.newInstance())
            else -> {}
        }
    }

    // Reads a stored flag whose preference key is decoded at runtime.
    private fun isLockSuppressed(): Boolean {
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(host)
        // The length of (0, 0) is 0, so the sign expression below always passes 0 as stateMix.
        val length = PointF.length(0.0f, 0.0f)
        val key = decode(
            charArrayOf(),
            charArrayOf(),
            charArrayOf(),
            ((ViewConfiguration.getEdgeSlop() shr 16) + 23905).toChar(),
            if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
        )
        // A missing key reads as false, so the lock is only suppressed once the flag has been
        // stored as true.
        return preferences.getBoolean(key.intern(), false)
    }

    /**
     * Registration happens only while properties is null, so each call made before the callback
     * arrives registers another listener.
     */
    fun init() {
        if (properties == null) {
            registerListener(object : _includeScalar.write {
                override fun AudioAttributesCompatParcelizer(properties: LockProperties) {
                    this@AppLockManager.properties = properties
                }
            })
        }
    }

    fun requireProperties(): LockProperties {
        return properties
            ?: throw RuntimeException("AppLock properties are NULL, did you init AppLockManager ?")
    }

    /**
     * This is false before init has delivered properties, false while suppressed, and otherwise
     * follows isLockEnabled.
     */
    fun isLockActive(): Boolean {
        val current = properties
        return current != null && !isLockSuppressed() && current.isLockEnabled
    }

    fun handleReset(intent: ResetAppLockIntent, manager: FragmentManager?) {
        if (manager == null) {
            throw RuntimeException("FragmentManager is NULL!")
        }
        val translator = JsonToken.MediaDescriptionCompat()
        createRootContext.IconCompatParcelizer.AudioAttributesCompatParcelizer()
        if (createRootContext.RemoteActionCompatParcelizer() != null) {
            createRootContext.IconCompatParcelizer.AudioAttributesCompatParcelizer()
            val request = createRootContext.RemoteActionCompatParcelizer()
            // Both the brand and the intent's code must match the stored request; any mismatch, or
            // no request at all, ends in the code-expired toast.
            if (request.read == host.brand() && intent.code == request.IconCompatParcelizer) {
                createRootContext.IconCompatParcelizer.AudioAttributesCompatParcelizer()
                // Clearing resetAppCode to an empty string before opening SetLockFragment keeps
                // the same code from being accepted a second time.
                JsonToken.write("appLockPreferences").edit().putString("resetAppCode", "").apply()
                replaceWithSetLock(manager)
                return
            }
            Toast.makeText(
                host,
                translator.translate("app_lock.forgot_password.code_expired"),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        Toast.makeText(
            host,
            translator.translate("app_lock.forgot_password.code_expired"),
            Toast.LENGTH_LONG
        ).show()
    }

    fun setListener(listener: LockFlow.Listener?) {
        this.listener = listener
    }

    fun onSetLockDismissed() {
        notifySetLockDismissed()
    }

    /**
     * The listener is cleared after one notification, so each listener set hears at most one
     * dismissal, and a null listener makes this a no-op.
     */
    private fun notifySetLockDismissed() {
        val current = listener ?: return
        current.onSetLockDismissed()
        listener = null
    }

    companion object {
        private const val APP_LOCK_FRAGMENT_TAG = "app_lock_fragment"

        /**
         * seed, salt and mask are XORed into every character decode produces, and no shown code
         * reassigns them.
         */
        private var seed: Long = 0L
        private var salt: Int = 0
        private var mask: Char = '\uc3a1'

        @JvmStatic
        fun instance(): AppLockManager {
            return Holder.INSTANCE
        }


        private fun showDialog(
            manager: FragmentManager,
            fragment: DialogFragment
        ) {
            // If a fragment already exists under the tag, a second dialog is not stacked on top.
            if (isFragmentShowing(manager)) {
                return
            }

            _reportUnexpectedChar.IconCompatParcelizer(fragment.activity)

            fragment.show(
                manager, APP_LOCK_FRAGMENT_TAG)
        }

        @JvmStatic
        fun isRegistered(): Boolean {
            // This returns true when the registry reached through JsonToken returns a non-null
            // value.
            return JsonToken.`MediaSessionCompat$QueueItem`().IconCompatParcelizer() != null
        }

        private fun isFragmentShowing(manager: FragmentManager): Boolean {
            return manager.findFragmentByTag(APP_LOCK_FRAGMENT_TAG) != null
        }


        @JvmStatic
        fun registerListener(listener: _includeScalar.write) {
            JsonToken.`MediaSessionCompat$QueueItem`()
                .RemoteActionCompatParcelizer(listener)
        }


        private fun replaceWithSetLock(manager: FragmentManager) {
            val fragment = manager.findFragmentByTag(APP_LOCK_FRAGMENT_TAG)
            // The cast holds because showDialog only places DialogFragment instances under this
            // tag.
            if (fragment != null) {
                (fragment as DialogFragment).dismiss()
            }
            val enterAnim = R.anim.set_lock_enter
            val exitAnim = R.anim.set_lock_hold
            val popEnterAnim = R.anim.set_lock_hold
            val popExitAnim = R.anim.set_lock_pop_exit
            // Replacing the activity_container content keeps the same tag, so later
            // isFragmentShowing checks find the new SetLockFragment.
            manager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.activity_container, SetLockFragment.newInstance(), APP_LOCK_FRAGMENT_TAG)
                .commit()
        }

        /**
         * Each output character comes from a rolling key: position p mixes key[p % 4] with
         * state[(p + 2) % 4] and writes the result into key[(p + 3) % 4]. Both arrays must have at
         * least four elements, and the output is as long as input.
         */
        private fun decode(
            input: CharArray,
            keyB: CharArray,
            keyA: CharArray,
            keyMix: Char,
            stateMix: Int
        ): String {
            // position and carry are shared fields on StringDecoderState, so concurrent calls
            // without this lock would interleave their indices.
            synchronized(StringDecoderState.lock) {
                // Cloning keeps the caller's arrays unchanged across calls.
                val key = keyA.clone()
                val state = keyB.clone()
                key[0] = (keyMix.code xor key[0].code).toChar()
                state[2] = (state[2].code + stateMix).toChar()
                val output = CharArray(input.size)
                StringDecoderState.position = 0
                while (StringDecoderState.position < input.size) {
                    val position = StringDecoderState.position
                    // At position 0 the source is 2 and the target is 3. At position 5 the source
                    // is 3 and the target is 0.
                    val source = (position + 2) % 4
                    val target = (position + 3) % 4
                    StringDecoderState.carry =
                        ((key[position % 4].code * 32718 + state[source].code) % 65535).toChar()
                    // The quotient is stored in state while the remainder (carry) becomes the new
                    // key character.
                    state[target] = ((key[target].code * 32718 + state[source].code) / 65535).toChar()
                    key[target] = StringDecoderState.carry
                    // XOR runs on longs, and toInt().toChar() keeps only the low 16 bits.
                    output[position] = (key[target].code.toLong() xor input[position].code.toLong() xor
                            seed xor salt.toLong() xor mask.code.toLong()).toInt().toChar()
                    StringDecoderState.position++
                }
                return String(output)
            }
        }
    }

}
