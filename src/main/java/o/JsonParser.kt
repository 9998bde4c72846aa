/*
 * Drives a password-reset screen. It fills in the screen's texts, checks on each strength score or
 * input callback that the confirmation matches, and enables the button only then. On submit it
 * sends the token and password, and one lazily built observer turns the result into the next
 * screen or an error dialog. Strength checking starts on a coroutine after a 500 ms wait. Nested
 * types run a reload now or after a delay, and a Handler ends that delay for a weakly held
 * component.
 */
package o

import timber.log.Timber
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Observer
import com.prirero.android.activation.data.DsAccountLoginRecoveryResponse
import com.prirero.android.models.result.NetworkResult
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JsonParser : currentName, withParser.IconCompatParcelizer {

    private val token: String
    override val view: withParser.AudioAttributesCompatParcelizer

    /**
     * Built on first use and reused by every later submit. A success whose data is ok shows the
     * login fragment. An ok of false or an error both end in the failure dialog, and loading only
     * logs.
     */
    private val resultObserver: Lazy<Observer<NetworkResult<DsAccountLoginRecoveryResponse>>> = lazy {
        Observer<NetworkResult<DsAccountLoginRecoveryResponse>> { response: NetworkResult<DsAccountLoginRecoveryResponse> ->
            when (response) {
                is NetworkResult.Success<DsAccountLoginRecoveryResponse> -> {
                    if (response.data.ok) {
                        // Progress and button visibility are restored here because the submit step
                        // hid the button and showed progress.
                        view.hideProgressBar()
                        view.showButton()
                        view.showAccountLoginFragment()
                    } else {
                        showRecoverFailed()
                    }
                }

                is NetworkResult.Error -> {
                    Timber.e(response.exception)
                    showRecoverFailed()
                }

                is NetworkResult.Loading -> {
                    Timber.d("changing password...")
                }
            }
        }
    }

    constructor(token: String, view: withParser.AudioAttributesCompatParcelizer) : this(token, view, JsonToken.write()) {}

    private constructor(token: String, view: withParser.AudioAttributesCompatParcelizer, brandingManager: matchElement) : super(view, brandingManager) {
        this.token = token
        this.view = view
    }

    /**
     * Sets up the initial state: the button stays disabled until validatePasswords finds a match,
     * and each text comes from passing its key to `MediaBrowserCompat$ItemReceiver`.
     */
    override fun AudioAttributesCompatParcelizer() {
        view.hideProgressBar()
        view.disableButton()
        view.displayTitleText(`MediaBrowserCompat$ItemReceiver`("account.account_reset_password.title"))
        view.displayDescriptionText(`MediaBrowserCompat$ItemReceiver`("account.account_reset_password.subtitle"))
        view.displayPasswordInputHint(`MediaBrowserCompat$ItemReceiver`("account.account_reset_password.password"))
        view.displayPasswordConfirmationInputHint(`MediaBrowserCompat$ItemReceiver`("account.account_reset_password.confirm_password"))
        view.displayPasswordConfirmNotMatch(`MediaBrowserCompat$ItemReceiver`("account.account_reset_password.confirm_password_match"))
        view.displayButtonText(`MediaBrowserCompat$ItemReceiver`("account.account_reset_password.save_password"))
    }

    override fun IconCompatParcelizer(password: String) {
        JsonToken.write.launch {
            // Suspends for 500 ms on the coroutine before the strength check runs, so the check
            // happens after the calling callback has returned.
            delay(500L)
            applyPassword(this@JsonParser, password)
        }
    }

    override fun onPasswordScore(score: Int?) {
        // The match check runs again after the strength is shown, which keeps the button state
        // current after every score.
        showPasswordStrength(score)
        validatePasswords()
    }

    override fun IconCompatParcelizer() {
        validatePasswords()
    }

    private fun validatePasswords() {
        val passwordInputValue = view.passwordInputValue
        var confirmationMatch = false
        val passwordConfirmationInputValue = view.passwordConfirmationInputValue
        // A blank confirmation never counts as a match: both fields empty gives no match, while
        // "abc" and "abc" do match.
        if (!(passwordConfirmationInputValue.isBlank()) && passwordConfirmationInputValue.contentEquals(passwordInputValue)) {
            view.displayPasswordConfirmMatch("Match")
            confirmationMatch = true
        } else {
            view.displayPasswordConfirmNotMatch("Passwords must match")
        }

        if (confirmationMatch) {
            view.enableButton()
        } else {
            view.disableButton()
        }
    }

    /**
     * The password is read from the view at submit time rather than from the value given to the
     * strength check.
     */
    override fun RemoteActionCompatParcelizer() {
        view.hideButton()
        view.showProgressBar()
        // The observer is bound to the view's lifecycle owner and is the same instance on every
        // submit.
        hexToChar.AudioAttributesCompatParcelizer().changePassword(token, view.passwordInputValue).observe(view.lifecycleOwner, resultObserver.value)
    }

    fun showRecoverFailed() {
        view.hideProgressBar()
        view.showButton()
        view.showErrorDialog(`MediaBrowserCompat$ItemReceiver`("account.recover_failed.title"), `MediaBrowserCompat$ItemReceiver`("account.recover_failed.text"), `MediaBrowserCompat$ItemReceiver`("account.recover_failed.button"))
    }

    /**
     * Runs a reload either at once or after a delay. Both paths call onReloadTriggered before
     * markUpdateAsDone.
     */
    public abstract class Feature : readValuesAs() {
        public override fun handleReloadIntent(intent: Intent) {
            if (!shouldDelayUpdate()) {
                onReloadTriggered()
                markUpdateAsDone()
            } else {
                issueUpdateDelay()
            }
        }

        public override fun onDelayFinished() {
            onReloadTriggered()
            markUpdateAsDone()
        }

        protected abstract fun onReloadTriggered()
    }


    companion object {
        @JvmStatic
        fun applyPassword(parser: JsonParser, password: String) {
            parser.checkPasswordStrength(password)
        }
    }

    /** Tells the referenced component, if still alive, that its update delay is over. */
    internal class NumberType : Handler {

        /**
         * Held weakly so the handler does not keep the component alive. If the component has been
         * collected, the message is ignored.
         */
        private val reference: WeakReference<setRequestPayloadOnError>

        constructor(e: setRequestPayloadOnError) : super() {
            reference = WeakReference(e)
        }

        companion object {

            @JvmField
            protected val DELAY_MILLIS: Long = TimeUnit.SECONDS.toMillis(5)
        }

        override fun handleMessage(message: Message) {
            val e = reference.get()
            if (e != null) {
                e.onDelayFinished()
            }
        }
    }
}
