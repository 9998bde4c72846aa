/*
 * Shows a full-screen lock dialog over the activity where the user enters a password, or instead
 * opens a fingerprint dialog, a forgotten-password alert or the event list. The fragment is the
 * view side of a LockPresenter. It forwards submitted passwords and lifecycle calls to the
 * presenter, and the presenter calls back through the LockView methods to show errors, hide the
 * lock, drop the fingerprint option or ask for the fingerprint dialog on the next resume.
 * onCreateView binds the views and replaces the activity's soft input mode, saving the old mode so
 * hideView can restore it. From onStart until onStop, a layout listener keeps the activity's
 * action bar hidden, and onStart also dismisses dialogs left open by other screens.
 */
package com.prirero.android.lock.event.show

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.renderscript.RenderScript
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment

import com.bosch.boschevent.R
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText as PasswordEditText
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.PrireRoActivity
import com.prirero.android.eventlist.EventListFragment
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.lock.event.fingerprint.FingerprintDialog
import com.prirero.android.lock.event.view.LockBottomSheet

import o.BlurTransformation
import o.DeviceInfo
import o.ImageLoader
import o.LockPresenter
import o.EventLockPresenter
import o.JsonToken
import o.LockView
import o.RenderScriptHolder
import o._reportUnexpectedChar
import o.nextByte
import o.writeRaw

class ShowLockFragment: DialogFragment(), LockView {

    companion object {
        /**
         * Keys passed to translate on the resource repository; the returned strings fill the
         * labels, menu titles and hint in initValues.
         */
        private const val LOCK_TITLE_TEXT = "event_lock.label.title"
        private const val LOCK_SUBTITLE_TEXT = "event_lock.label.login_subtitle"

        private const val PASSWORD_HINT_TEXT = "event_lock.label.enter_master_password"
        private const val FORGOT_PASSWORD_TEXT = "event_lock.label.forgotten_password"
        private const val FINGERPRINT_TEXT = "event_lock.label.fingerprint"
        private const val EVENT_LIST_TEXT = "eventslist.title"

        private const val BLUR_RADIUS: Int = 25
        /**
         * Field names read, in this order, from the current theme's default node to get the
         * fallback background color string used when the blur setup fails.
         */
        private const val NAVIGATION_BAR: String = "navigation_bar"
        private const val BACKGROUND_COLOR: String = "background_color"

        /**
         * Boolean argument set to true in showEventList, so the event list destination can tell it
         * was opened from the lock.
         */
        const val OPEN_EVENT_LIST_FROM_EVENT_LOCK = "openEventListFromEventLock"

        @JvmStatic
        fun newInstance() = ShowLockFragment()
    }

    /**
     * Soft input mode the activity window had before this lock replaced it; hideView writes it
     * back through restoreSoftInputMode. It stays zero until onCreateView runs.
     */
    private var currentSoftInputMode = 0
    /**
     * Set by the presenter through showFingerprintDialogOnResume and read at the end of every
     * onResume. It is never reset after use, so the dialog is offered on each resume while the
     * flag stays true.
     */
    private var showFingerprintDialogOnResume = false

    // Views
    private lateinit var toolbar: Toolbar
    private lateinit var eventImage: ImageView
    private lateinit var eventName: TextView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var passwordTextInputLayout: TextInputLayout
    private lateinit var passwordTextInputEditText: PasswordEditText
    private lateinit var okButton: FloatingActionButton
    private lateinit var bottom: RelativeLayout

    // Menu Items
    private lateinit var forgotPasswordItem: MenuItem
    private lateinit var eventListItem: MenuItem
    private lateinit var fingerprintItem: MenuItem

    // Dialog Views
    private var fingerprintView: FingerprintDialog? = null

    private lateinit var presenter: LockPresenter
    /**
     * The activity's own toolbar; null when the activity layout has no view with that id, in which
     * case no layout listener is added.
     */
    private var mainToolbarView: View? = null
    private lateinit var blurredBackground: ImageView
    /**
     * Kept so onStop can unregister the exact listener instance that onStart added.
     */
    private var hideMainToolbarListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it runs here rather than in
        // onCreateView.
        setDialogFullScreen()

        // The presenter receives the active event at creation time; initValues reads the active
        // event again on its own to fill the views.
        presenter = EventLockPresenter(
            nextByte,
            JsonToken.RatingCompat().activeEvent,
            this
        )
    }

    private fun setDialogFullScreen() {
        setStyle(STYLE_NO_FRAME, R.style.Theme_PrireRo_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_show_lock, container, true)

        // Initiate Views
        blurredBackground = root.findViewById(R.id.blurred_view)
        toolbar = root.findViewById(R.id.header_layout)
        eventImage = root.findViewById(R.id.event_icon)
        eventName = root.findViewById(R.id.event_name)
        title = root.findViewById(R.id.lock_title)
        subtitle = root.findViewById(R.id.lock_description)
        passwordTextInputLayout = root.findViewById(R.id.passwordTextInputLayout)
        passwordTextInputEditText = root.findViewById(R.id.password)
        okButton = root.findViewById(R.id.ok_button)
        bottom = root.findViewById(R.id.bottom_sheet)
        mainToolbarView = requireActivity().findViewById(R.id.main_toolbar)

        // initToolbar must run before initValues, because initValues sets titles on the menu item
        // fields that initToolbar assigns; in the other order those lateinit properties would not
        // be initialized yet.
        initBlurredBackground()
        initToolbar()
        initListeners()
        initValues()
        saveCurrentSoftKeyboardInputMode()
        setSoftKeyboardInputMode()

        return root
    }

    private fun initBlurredBackground() {
        // Read before the try so the catch block can still use it.
        val backgroundColorString = ThemeHelper.shared().getCurrentTheme().default[NAVIGATION_BAR][BACKGROUND_COLOR].asText()

        try {
            val context = writeRaw.read
            // A single RenderScript instance is created lazily and kept on the shared holder, so
            // later lock screens reuse it.
            if (RenderScriptHolder.instance == null) {
                RenderScriptHolder.instance = RenderScriptHolder()
                RenderScriptHolder.instance!!.renderScript = RenderScript.create(context)
            }
            // Tablets and phones load different bundled background images, which Glide then blurs
            // into blurredBackground.
            val imageName = if (DeviceInfo.get().isTablet()) {
                "file:///android_asset/theme/background_tablet.png"
            } else {
                "file:///android_asset/theme/background_phone.png"
            }
            Glide.with(requireContext()).asDrawable().load(Uri.parse(imageName)).transform(BlurTransformation(requireContext())).into(blurredBackground)
        } catch (exception: IllegalArgumentException) {
            // Any IllegalArgumentException raised in the block above leaves a plain color
            // background instead of the blurred image; for example, a theme value of #FFFFFF gives
            // a white background.
            blurredBackground.background = ColorDrawable(Color.parseColor(backgroundColorString))
        }
    }

    private fun initToolbar() {
        // Cleared first so that inflating the menu again, for instance when the view is recreated,
        // does not add duplicate items.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.fragment_show_lock)

        forgotPasswordItem = toolbar.menu.findItem(R.id.forgotten_password_menu)
        // The fingerprint item is looked up before it may be removed, so the lateinit field is
        // always set and initValues can still assign its title.
        fingerprintItem = toolbar.menu.findItem(R.id.fingerprint_menu)

        // When this check on the context returns false, the fingerprint entry is removed from the
        // menu; disableFingerprintAuth removes the same item later on the presenter's request.
        if (!_reportUnexpectedChar.IconCompatParcelizer(requireContext())) {
            toolbar.menu.removeItem(R.id.fingerprint_menu)
        }

        eventListItem = toolbar.menu.findItem(R.id.events_list_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.forgotten_password_menu -> showForgottenPasswordDialog()
                R.id.events_list_menu -> showEventList()
                R.id.fingerprint_menu -> showFingerprintDialog()
            }
            // Returning false reports the click to the toolbar as not consumed.
            false
        }
    }

    private fun initListeners() {
        // Both the button and the keyboard action pass the raw field text to the presenter, which
        // decides whether it is accepted.
        okButton.setOnClickListener {
            val enteredPassword = passwordTextInputEditText.text.toString()
            presenter.onPasswordSubmitted(enteredPassword)
        }

        passwordTextInputEditText.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                val enteredPassword = passwordTextInputEditText.text.toString()
                presenter.onPasswordSubmitted(enteredPassword)
            }
            // Returning false lets the default editor action handling run as well.
            false
        }

        passwordTextInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
        }
    }

    private fun initValues() {
        val event = JsonToken.RatingCompat().activeEvent
        val resourceRepository = JsonToken.MediaDescriptionCompat()

        setEventImage(event.imgUrl)
        eventName.text = event.eventName
        title.text = resourceRepository.translate(LOCK_TITLE_TEXT)
        subtitle.text = resourceRepository.translate(LOCK_SUBTITLE_TEXT)
        eventListItem.title = resourceRepository.translate(EVENT_LIST_TEXT)
        forgotPasswordItem.title = resourceRepository.translate(FORGOT_PASSWORD_TEXT)
        fingerprintItem.title = resourceRepository.translate(FINGERPRINT_TEXT)
        passwordTextInputLayout.hint = resourceRepository.translate(PASSWORD_HINT_TEXT)
    }

    private fun saveCurrentSoftKeyboardInputMode() {
        // Captures the current mode before setSoftKeyboardInputMode overwrites it; this is the
        // value hideView restores.
        currentSoftInputMode = requireActivity().window.attributes.softInputMode
    }

    private fun setSoftKeyboardInputMode() {
        currentSoftInputMode = requireActivity().window.attributes.softInputMode
        // Keeps the keyboard hidden when the window gains focus, and resizes the layout when the
        // keyboard does show, so the password field and button stay in view.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    private fun setEventImage(eventImageUrl: String) {
        ImageLoader.load(eventImageUrl, eventImage)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so dialogs opened by other screens while the
        // lock was stopped are closed when it comes back.
        addHideMainToolbarListener()
        dismissUnwantedDialogs()
    }

    private fun addHideMainToolbarListener() {
        if (mainToolbarView != null) {
            // Fires on every layout pass of the main toolbar's view tree and hides the support
            // action bar whenever the main toolbar is visible again.
            hideMainToolbarListener =
                ViewTreeObserver.OnGlobalLayoutListener {
                    if (mainToolbarView!!.visibility == View.VISIBLE) {
                        hideToolbar()
                    }
                }
            mainToolbarView!!.viewTreeObserver.addOnGlobalLayoutListener(hideMainToolbarListener)
        }
    }

    private fun dismissUnwantedDialogs() {
        dismissAlertDialogIfPresent()
        dismissRemoveInstalledEventDialogIfPresent()
        dismissPdfAnnotationEditorIfPresent()
        dismissEditLockDialogIfPresent()
        dismissWarningPhotoDialogFilterIfPresent()
        dismissEventPolicyDialogIfPresent()
        dismissScannerBottomSheetIfPresent()
        dismissFullVideoFeedDialogIfPresent()
    }

    private fun dismissAlertDialogIfPresent() {
        // The first two dialogs are closed with dismissAllowingStateLoss, which does not throw
        // after the fragment manager has saved its state; the others use dismiss. If a fragment
        // found under a tag is not a DialogFragment, the cast throws.
        val alertDialog: DialogFragment? = parentFragmentManager.findFragmentByTag("alert_dialog") as DialogFragment?
        alertDialog?.dismissAllowingStateLoss()
    }

    private fun dismissRemoveInstalledEventDialogIfPresent() {
        val removeInstalledEventDialog: DialogFragment? = parentFragmentManager.findFragmentByTag("remove_installed_event_dialog") as DialogFragment?
        removeInstalledEventDialog?.dismissAllowingStateLoss()
    }

    private fun dismissPdfAnnotationEditorIfPresent() {
        val pSPDFKitAnnotationEditorDialog: DialogFragment? =
            parentFragmentManager.findFragmentByTag("PSPDFKit.AnnotationEditor") as DialogFragment?
        pSPDFKitAnnotationEditorDialog?.dismiss()
    }

    private fun dismissEditLockDialogIfPresent() {
        val editLockDialog: DialogFragment? = parentFragmentManager.findFragmentByTag("event_lock_settings") as DialogFragment?
        editLockDialog?.dismiss()
    }

    private fun dismissWarningPhotoDialogFilterIfPresent() {
        val warningDialog: DialogFragment? = parentFragmentManager.findFragmentByTag("warning_photo_dialog") as DialogFragment?
        warningDialog?.dismiss()
    }

    private fun dismissScannerBottomSheetIfPresent() {
        // Unlike the other lookups, this one goes through fragmentManager, which may be null, and
        // casts the result to LockBottomSheet.
        val lockDialog = fragmentManager?.findFragmentByTag("ScannerDialogBottomSheet") as LockBottomSheet?
        lockDialog?.dismiss()
    }

    private fun dismissEventPolicyDialogIfPresent() {
        val eventPolicyDialog: DialogFragment? = parentFragmentManager.findFragmentByTag("event_policy_dialog") as DialogFragment?
        eventPolicyDialog?.dismiss()
    }

    private fun dismissFullVideoFeedDialogIfPresent() {
        val feedExpandedVideoDialog: DialogFragment? = parentFragmentManager.findFragmentByTag("FeedExpandedVideoDialog") as DialogFragment?
        feedExpandedVideoDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The bottom sheet slides in first; the OK button stays gone until that animation ends and
        // then scales up.
        slideInBottomAndScaleUpFab()
        // The fingerprint flag is read after both presenter calls, so a value the presenter sets
        // during them takes effect on this same resume.
        presenter.onStart()
        presenter.onResume()
        if (showFingerprintDialogOnResume) {
            showFingerprintDialog()
        }
    }

    override fun onStop() {
        super.onStop()
        removeHideMainToolbarListener()
    }

    private fun removeHideMainToolbarListener() {
        if (hideMainToolbarListener != null) {
            // Removes the instance added in onStart, so the activity's view tree no longer holds
            // this fragment once it stops.
            mainToolbarView?.viewTreeObserver?.removeOnGlobalLayoutListener(hideMainToolbarListener)
        }
    }

    private fun slideInBottomAndScaleUpFab() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.lock_slide_in_bottom)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Hidden as the slide starts, so scaleUpFab can reveal it once the slide ends.
                okButton.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                scaleUpFab()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        bottom.startAnimation(animation)
    }

    private fun scaleUpFab() {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.scale_up)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                okButton.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        okButton.startAnimation(animation)
    }

    /**
     * Restores the input mode and hides the keyboard before dismissing. If the fragment is no
     * longer attached, nothing runs, not even dismiss(). A host that is not a PrireRoActivity makes
     * the cast throw.
     */
    override fun hideView() {
        val activity = super.getActivity() as PrireRoActivity?
        if (activity != null) {
            restoreSoftInputMode(activity)
            hideKeyboard()
            activity.onEventLockHidden()
            dismiss()
        }
    }

    private fun restoreSoftInputMode(activity: PrireRoActivity) {
        activity.window.setSoftInputMode(currentSoftInputMode)
    }

    override fun showError(errorMessage: String) {
        passwordTextInputLayout.isErrorEnabled = true
        passwordTextInputLayout.error = errorMessage
    }

    override fun showFingerprintDialogOnResume(showFingerprintDialogOnResume: Boolean) {
        this.showFingerprintDialogOnResume = showFingerprintDialogOnResume
    }

    override fun disableFingerprintAuth() {
        toolbar.menu.removeItem(R.id.fingerprint_menu)
    }

    private fun hideKeyboard() {
        _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
    }

    private fun hideToolbar() {
        // The cast throws if the host activity is not a PrireRoActivity; a detached fragment
        // simply does nothing.
        val activity: PrireRoActivity? = super.getActivity() as PrireRoActivity?
        if (activity != null) {
            // Hides the support action bar rather than setting the visibility of mainToolbarView
            // directly.
            if (activity.supportActionBar != null) {
                activity.supportActionBar!!.hide()
            }
        }
    }

    fun showToastMessage(message: String) {
        if (view != null) {
            // Posted to the view's queue so the toast is shown on the UI thread; nothing is shown
            // once the view is gone.
            view?.post {
                Toast.makeText(writeRaw.read.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showForgottenPasswordDialog() {
        val resources = JsonToken.MediaDescriptionCompat()
        // A one-button alert with a translated title, message and OK label; the button has no
        // listener and only closes the alert.
        AlertBuilder(requireActivity())
            .setTitle(resources.translate("event_lock.forgot_password.title"))
            .setMessage(resources.translate("event_lock.forgot_password.info"))
            .setPositiveButton(resources.translate("general.ok"), null)
            .create().show()
    }

    override fun showEventList() {
        _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
        // hideView restores the input mode and dismisses the lock before navigating. The
        // navigation then uses the action id and arguments from EventListFragment's direction,
        // with the flag added.
        hideView()
        val eventListDirection = EventListFragment.eventListDirection()
        eventListDirection.arguments.putBoolean(OPEN_EVENT_LIST_FROM_EVENT_LOCK, true)
        val navController =
            NavHostFragment.findNavController(this@ShowLockFragment)
        navController.navigate(eventListDirection.actionId, eventListDirection.arguments, null, null)
    }

    private fun showFingerprintDialog() {
        // Looks for the tag in childFragmentManager, so a second tap or a repeated resume does not
        // stack another fingerprint dialog.
        if (!isFingerprintDialogDisplayed()) {
            _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
            fingerprintView = FingerprintDialog.newInstance()
            fingerprintView?.show(childFragmentManager)
        }
    }

    private fun isFingerprintDialogDisplayed() = childFragmentManager.findFragmentByTag("fingerprint_dialog") != null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listeners, which capture this fragment, and empties the field so the entered
        // password does not stay in the view.
        passwordTextInputEditText.setOnEditorActionListener(null)
        passwordTextInputEditText.onFocusChangeListener = null
        passwordTextInputEditText.setText(null)
    }
}
