/*
 * Shows the app lock as a full-screen dialog that cannot be cancelled and passes the user's input
 * to the presenter. The presenter then drives the screen back through the LockContract.View
 * callbacks below. The presenter is built in onCreate with this fragment as its view. onCreateView
 * wires the toolbar menu and the keyboard's Done action to it, and onResume calls it again each
 * time the fragment comes back. The callbacks only touch the binding, which exists between
 * onCreateView and onDestroyView, so outside that window they do nothing. Once
 * setToolbarMenuResetMode runs, the forgotten-password item calls the presenter directly instead
 * of opening ResetLockDialog.
 */
package com.prirero.android.lock.app.show

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.bosch.boschevent.R
import com.prirero.android.PrireRoActivity
import com.prirero.android.databinding.FragmentAppLockBinding
import com.prirero.android.lock.app.edit.EditLockDialog
import com.prirero.android.lock.app.fingerprint.FingerprintDialog
import com.prirero.android.lock.app.reset.ResetLockDialog
import o.DataFormatDetector
import o.LockContract
import o._reportUnexpectedChar

/**
 * The app lock's unlock screen (fragment_app_lock): the secret, or a finger through
 * FingerprintDialog; its menu changes the secret (EditLockDialog) or sends the reset e-mail
 * (ResetLockDialog, which calls sendResetEmailTap). The presenter DataFormatDetector checks the
 * secret and counts the attempts. Written from its callers: AppLockManager.show, the presenter's
 * view contract (LockContract.View), the fingerprint presenter includeValue and ResetLockDialog.
 */
class ShowLockFragment : DialogFragment(), LockContract.View {

    /**
     * Set in onCreate, which runs before onCreateView and every listener that uses it.
     */
    private lateinit var presenter: DataFormatDetector
    /**
     * Null outside the view's lifetime, so every callback uses safe calls and is silently skipped
     * then.
     */
    private var binding: FragmentAppLockBinding? = null
    /**
     * Nothing in this class sets it back to false.
     */
    private var resetMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Theme_PrireRo_Fullscreen)
        // Back presses and outside taps cannot close the lock; it closes through
        // dismiss(callback).
        isCancelable = false
        presenter = DataFormatDetector(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAppLockBinding.inflate(inflater, container, false)
        this.binding = binding
        // The menu must exist before the callbacks below remove items from it or retitle them.
        binding.headerLayout.inflateMenu(R.menu.fragment_app_lock)
        binding.headerLayout.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.fingerprint_menu -> showFingerprintDialog()
                R.id.edit_code_menu -> EditLockDialog.newInstance().apply { setOnDismissListener { } }
                    .show(childFragmentManager, "edit_app_lock_dialog")
                R.id.forgotten_password_menu ->
                    if (resetMode) presenter.RemoteActionCompatParcelizer()
                    else ResetLockDialog.newInstance().show(childFragmentManager, "reset_app_lock_dialog")
            }
            // Returning true marks every menu click as handled.
            true
        }
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.RemoteActionCompatParcelizer(binding.password.text.toString())
            }
            // Returning false lets the field's default Done handling run after the secret is
            // passed on.
            false
        }
        // Called after the menu and listeners exist, so a callback that removes a menu item is not
        // undone by a later inflateMenu.
        presenter.IconCompatParcelizer()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.AudioAttributesCompatParcelizer()
        presenter.read()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not keep them after they are destroyed.
        binding = null
    }

    /** The reset dialog's OK: the reset e-mail goes to every stored account. */
    fun sendResetEmailTap() {
        presenter.read(false)
    }

    private fun showFingerprintDialog() {
        // Opens the dialog only if no child has this tag, so the menu item and
        // showFingerprintDialogOnResume do not stack dialogs, provided the dialog registers under
        // this tag.
        if (childFragmentManager.findFragmentByTag("fingerprint_dialog") == null) {
            FingerprintDialog.newInstance().show(childFragmentManager)
        }
    }

    /**
     * Null when there is no view or the item was removed, so retitling a removed item does
     * nothing.
     */
    private fun menuItem(id: Int) = binding?.headerLayout?.menu?.findItem(id)

    override fun setToolbarMenuResetMode() {
        resetMode = true
        // Of the three handled items, only forgotten-password stays.
        binding?.headerLayout?.menu?.removeItem(R.id.fingerprint_menu)
        binding?.headerLayout?.menu?.removeItem(R.id.edit_code_menu)
    }

    override fun disableRecoverPassword() {
        binding?.headerLayout?.menu?.removeItem(R.id.forgotten_password_menu)
    }

    override fun disableFingerprintAuth() {
        binding?.headerLayout?.menu?.removeItem(R.id.fingerprint_menu)
    }

    override fun showFingerprintText(string: String) {
        menuItem(R.id.fingerprint_menu)?.title = string
    }

    override fun disableTouchListener() {
        binding?.password?.isEnabled = false
    }

    override fun showFingerprintDialogOnResume(fingerprintDialog: Boolean) {
        if (fingerprintDialog) showFingerprintDialog()
    }

    override fun showForgotPasswordText(string: String) {
        menuItem(R.id.forgotten_password_menu)?.title = string
    }

    override fun showAlertText(string: String) {
        binding?.alert?.text = string
        binding?.alert?.visibility = View.VISIBLE
    }

    override fun showEditCodeText(string: String) {
        menuItem(R.id.edit_code_menu)?.title = string
    }

    override fun clearError() {
        binding?.passwordTextInputLayout?.error = null
    }

    override fun hidePasswordField() {
        binding?.passwordTextInputLayout?.visibility = View.GONE
    }

    override fun showPasswordHint(string: String) {
        binding?.passwordTextInputLayout?.hint = string
    }

    override fun showError(string: String) {
        binding?.passwordTextInputLayout?.error = string
    }

    /** Also called from the reset requests' network threads, so it posts to the main thread. */
    override fun showToastMessage(string: String) {
        // The application context is taken while the fragment is attached and outlives it. If the
        // fragment is detached, no toast is shown.
        val context = context?.applicationContext ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, string, Toast.LENGTH_SHORT).show() }
    }

    override fun dismiss(callback: LockContract.View.DismissCallback?) {
        // Null if there is no activity or it is not a PrireRoActivity, and the callback still
        // receives that null.
        val activity = activity as? PrireRoActivity
        // Runs before dismiss(), while the view is still attached.
        _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
        dismiss()
        callback?.onDismissed(activity)
    }

    companion object {
        /**
         * Lets Java callers write ShowLockFragment.newInstance().
         */
        @JvmStatic
        fun newInstance() = ShowLockFragment()
    }
}
