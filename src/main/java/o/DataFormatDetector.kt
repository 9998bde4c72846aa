/*
 * Drives an app-lock screen: it shows the labels, checks an entered password against the stored
 * lock record, and keeps a failed-attempt count under "appLeftAttempts" in the
 * "appLockPreferences" store, where -1 means no count has started yet. The labels appear once
 * IconCompatParcelizer() has loaded lockProperties through its callback. read() and
 * resetAttempts() dereference lockProperties, so that callback has to run before them. When the
 * count reaches zero, read(true) loads the stored accounts and posts a reset request for each one
 * through OkHttp. It then shows either a recovery alert or a toast.
 */
package o

import android.os.Bundle
import com.prirero.android.lock.data.LockProperties
import java.io.IOException
import com.prirero.android.PrireRoActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The primary constructor takes every collaborator, and the public constructor below supplies the
 * defaults, so callers only pass the view.
 */
class DataFormatDetector private constructor(
    private val lockDataRepository: _includeScalar,
    private val repository: EventRepository,
    private val trHelper: TranslationResolver,
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    private val showLockView: LockContract.View
) {

    /**
     * Stays null until the callback started in IconCompatParcelizer() runs.
     */
    private var lockProperties: LockProperties? = null
    /**
     * An in-memory copy of the stored count, reloaded by resetAttempts() before each check.
     */
    private var attemptsLeft: Int = 0
    private val rootContext = createRootContext.IconCompatParcelizer.AudioAttributesCompatParcelizer()
    /**
     * A new one is made for each reset; its string form is stored under "resetAppCode", and its
     * IconCompatParcelizer value is paired with each account id.
     */
    private var array: filterFinishArray? = null
    private var checkValueHelper: checkValue =
        checkValue.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer()

    init {
        AppLockManager.instance()
    }

    constructor(parcelizer: LockContract.View) : this(
        JsonToken.`MediaSessionCompat$QueueItem`(),
        JsonToken.RatingCompat(),
        JsonToken.MediaDescriptionCompat(),
        introspectForBuilder.read(),
        parcelizer
    )

    // Sends a reset code to every stored account; a forced reset shows the recovery alert instead of a toast
    fun read(forced: Boolean?) {
        val isForced = forced!!
        JsonToken.write.launch {
            // Only the first emission of the accounts flow is used; an empty list sends nothing
            // and shows nothing.
            repository.database.dao().getAccounts().first().let {
                if (it.isNotEmpty()) {
                    array = filterFinishArray()
                    JsonToken.write("appLockPreferences").edit()
                        .putString("resetAppCode", array.toString()).apply()
                    // Ends up holding the first account's id, which the forced alert shows next to
                    // the count of the other accounts.
                    var subject = ""
                    it.forEach {
                        sendResetRequest(
                            it.id,
                            filterFinishObject(
                                array!!.IconCompatParcelizer,
                                it.id
                            )
                        )
                        if (subject.isEmpty()) {
                            subject = it.id
                        }
                    }
                    if (isForced) showRecoverySent(subject, it.size) else {
                        showLockView.showToastMessage(
                            trHelper.translate("app_lock.forgot_password.email_sent")
                        )
                    }
                }
            }
        }
    }

    fun IconCompatParcelizer() {
        // The labels are set inside the callback, so nothing is shown until the properties arrive.
        lockDataRepository.RemoteActionCompatParcelizer { properties ->
            lockProperties = properties
            showLockView.showFingerprintText(trHelper.translate("app_lock.label.fingerprint"))
            showLockView.showForgotPasswordText(trHelper.translate("app_lock.label.forgotten_password"))
            showLockView.showPasswordHint(trHelper.translate("app_lock.label.enter_master_password"))
            showLockView.showEditCodeText(trHelper.translate("app_lock.label.change_password"))
        }
    }

    fun read() {
        val properties = lockProperties
        // The fingerprint dialog opens only if the properties allow it and a lock record exists;
        // that record's useFingerprint flag is passed on.
        if (properties!!.isFingerprintAllowed() && lockDataRepository.IconCompatParcelizer() != null) {
            showLockView.showFingerprintDialogOnResume(lockDataRepository.IconCompatParcelizer()!!.useFingerprint)
        } else {
            showLockView.disableFingerprintAuth()
        }
    }

    /**
     * Reloads the count, and if nothing is left it starts the forced reset straight away.
     */
    fun RemoteActionCompatParcelizer() {
        showLockView.clearError()
        resetAttempts()
        if (attemptsLeft == 0) {
            // reset password
            read(true)
        }
    }

    fun RemoteActionCompatParcelizer(password: String) {
        if (password.isEmpty()) {
            return
        }

        // Without a stored lock record the input is ignored, and the count is neither lowered nor
        // saved.
        val currentLock = lockDataRepository.IconCompatParcelizer()
        resetAttempts()
        if (currentLock != null) {
            if (includeBinary.matches(currentLock.lockPassword, password)) {
                // The record is fetched again and saved with fingerprint use switched off.
                val newLockState = lockDataRepository.IconCompatParcelizer()
                if (newLockState != null) {
                    newLockState.useFingerprint = false
                    // A code still stored in plain text is stored hashed from now on.
                    newLockState.lockPassword = includeBinary.hash(password)
                    lockDataRepository.IconCompatParcelizer(newLockState) {

                    }
                }
                // Storing -1 clears the count, so the next resetAttempts() takes the maximum from
                // the properties again.
                JsonToken.write("appLockPreferences").edit()
                    .putInt("appLeftAttempts", -1).apply()
                showLockView.clearError()
                showLockView.dismiss { activity: PrireRoActivity? ->
                    activity!!
                }
            } else {
                // For example, a stored 3 becomes 2 and the error shows 2; a stored 1 becomes 0
                // and the forced reset starts. maxOf keeps the count from going below zero.
                this.attemptsLeft = maxOf(this.attemptsLeft - 1, 0)
                val attemptsLeft = this.attemptsLeft
                JsonToken.write("appLockPreferences").edit()
                    .putInt("appLeftAttempts", this.attemptsLeft).apply()
                if (this.attemptsLeft <= 0) {
                    read(true)
                } else {
                    showLockView.showError(
                        trHelper.translate(
                            "app_lock.error.password_wrong",
                            attemptsLeft
                        )
                    )
                }
            }
        }
    }

    private fun resetAttempts() {
        // If the stored value is -1 and the properties allow 5, the count becomes 5; any other
        // stored value is used as it is.
        attemptsLeft =
            if (JsonToken.write("appLockPreferences").getInt(
                    "appLeftAttempts",
                    -1
                ) == -1
            ) {
                lockProperties!!.getMaxFailedAttempts()
            } else {
                JsonToken.write("appLockPreferences").getInt("appLeftAttempts", -1)
            }
    }

    private fun sendResetRequest(email: String?, obj: filterFinishObject) {
        val checkValue1 = checkValueHelper
        // This callback is passed to the enqueue wrapper; one method shows the sent toast and the
        // other shows the general error. Because the request is made per account, several toasts
        // can appear.
        val callback = object : TokenFilterContext.AudioAttributesCompatParcelizer {
            override fun read() {
                showLockView.showToastMessage(trHelper.translate("app_lock.forgot_password.email_sent"))
            }

            override fun read(e: IOException?) {
                showLockView.showToastMessage(trHelper.translate("app_lock.forgot_password.general_error"))
            }
        }


        if (email != null) {
            var client = JsonToken.`MediaBrowserCompat$SearchResultReceiver`()
            var publicKey =
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCGBJFPfmzQaW+aTk+cGz875Z3i\nKwepYPLZn2Ti10dZY1OyWD64918M2ccIwcCWM5JKWctPlP807PgYRB8wy3+uxDjL\ntdSAmQ04+8LgfGAvuoDDKdDNTNV2Og+Bkm7jk7sUqaSRHrBdqgCi7cf5vs55oVGT\ntQdLS8mOFpBklapDVwIDAQAB"
            // The key string is combined with obj, and the result is the input used to build the
            // JSON body below.
            publicKey = checkValue.write(obj, publicKey)
            var endPoint = nextIntValue.write()

            val uuid =
                checkValue1.RemoteActionCompatParcelizer.deviceId()

            // The URL is the endpoint followed by "app-lock/<deviceId>/reset"; toHttpUrl throws if
            // that text is not a valid HTTP URL.
            var newUrl =
                ("$endPoint" + "app-lock/$uuid/reset").toHttpUrl().newBuilder()
                    .build().toString()

            var json = checkValue1.AudioAttributesCompatParcelizer(publicKey)
            // If no JSON is produced, no request is sent and no toast appears.
            if (json != null) {
                var body = json.toString().toRequestBody("application/json".toMediaType())
                client.newCall(
                    Request.Builder().url(newUrl).post(body).build()
                ).enqueue(
                    `checkValue$5`(callback)
                )
            }
        } else {
            throw RuntimeException("EmailAccount is NULL!")
        }
    }

    /**
     * Hides the password field and turns off touch handling, so only the alert and the reset-mode
     * menu stay in use.
     */
    private fun showRecoverySent(email: String, count: Int) {
        showLockView.hidePasswordField()
        showLockView.disableTouchListener()
        var msg =
            trHelper.translate("app_lock.error.forced_recovery_sent") + ' ' + email
        // With 3 accounts, the message names the first one and adds the "others" text with 2.
        if (count > 1) {
            msg += " " + trHelper.translate("app_lock.error.others_accounts", count - 1)
        }
        showLockView.showAlertText(
            """
            $msg
            
            ${trHelper.translate("app_lock.error.hint_recover")}
            """.trimIndent()
        )
        showLockView.setToolbarMenuResetMode()
    }


    fun AudioAttributesCompatParcelizer() {
        // The account lookup runs in a launched coroutine, and the attempt check below does not
        // wait for it.
        JsonToken.write.launch {
            val accounts = repository.database.dao().getAccounts().first()
            if (accounts.isNullOrEmpty()) {
                showLockView.disableRecoverPassword()
            }
        }

        resetAttempts()
        if (attemptsLeft == 0) {
            // reset password
            read(true)
        }
    }


    /**
     * Passes every call on to the wrapped object, with "clx" added as the first argument.
     */
    class AudioAttributesCompatParcelizer(read1: offsetPosition) : initAutofill {
        var read: offsetPosition = read1

        override fun IconCompatParcelizer(s: String?, bundle: Bundle?) {
            read.IconCompatParcelizer("clx", s, bundle)
        }
    }

}
