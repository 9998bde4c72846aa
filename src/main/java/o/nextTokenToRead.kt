/*
 * Declares the contract between a lock screen's view and its presenter. The presenter receives
 * user actions such as submit, reset, back and entered codes. It drives the view through text,
 * error, field and dismiss calls. show opens the lock screen with a listener.
 */
package o

import com.prirero.android.PrireRoActivity

interface LockContract {
	interface View {
		fun setToolbarMenuResetMode()
		fun disableRecoverPassword()
		fun disableFingerprintAuth()
		fun showFingerprintText(string: String)
		fun disableTouchListener()
		fun showFingerprintDialogOnResume(fingerprintDialog: Boolean)
		fun showForgotPasswordText(string: String)
		fun showAlertText(string: String)
		fun showEditCodeText(string: String)
		fun clearError()
		fun hidePasswordField()
		fun showPasswordHint(string: String)
		fun showError(string: String)
		fun showToastMessage(string: String)
		/**
		 * The callback, if given, receives the activity once dismissal is done. The activity may
		 * be null.
		 */
		fun dismiss(callback: DismissCallback?)
		interface Listener {
			fun onResult()
		}

		/**
		 * As a fun interface, it can be passed as a Kotlin lambda.
		 */
		fun interface DismissCallback {
			fun onDismissed(activity: PrireRoActivity?)
		}
	}

	interface Presenter {
		fun onCancel()
		fun onReset()
		fun onSubmit()
		fun onBack()
		fun onCodeEntered(lockCode: String)
		/**
		 * The flag is nullable, so implementations must handle null.
		 */
		fun onToggle(isVisible: Boolean?)
	}

	fun show(context: appendDesc, listener: `LazyLayoutKt$LazyLayout$2`.AudioAttributesCompatParcelizer)
}
