/*
 * Shows a full-screen dialog in which the user picks and confirms a password or PIN for the active
 * event's lock. onCreate builds the presenter, and onCreateView binds the views and fills them
 * from the active event. Both submit paths send the two field values to the presenter's onSubmit.
 * The SetLockView overrides are how results come back: they dismiss the dialog, mark field errors,
 * clear them or show a toast. While started, a layout listener keeps the activity's action bar
 * hidden, and each resume replays the bottom sheet's entry animation.
 */
package com.prirero.android.lock.event.set

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment

import com.bosch.boschevent.R
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.PrireRoActivity
import com.prirero.android.eventlist.EventListFragment
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.lock.data.LockFieldType
import com.prirero.android.lock.data.LockType
import o.BlurTransformation
import o.DeviceInfo
import o.ImageLoader
import o.JsonToken
import o.RenderScriptHolder
import o._reportUnexpectedChar
import o.toBigDecimalRec
import o.writeRaw

class SetLockFragment : DialogFragment(), SetLockView {

    /**
     * Gets both field values on every submit; it is assigned in onCreate, so it exists before any
     * view listener can fire.
     */
    private lateinit var actionListener: SetLockPresenter

    private lateinit var blurredBackground: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var eventListItem: MenuItem
    private lateinit var eventImage: ImageView
    private lateinit var eventName: TextView
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var okButton: FloatingActionButton
    private lateinit var passwordTextInputEditText: EditText
    private lateinit var passwordTextInputLayout: TextInputLayout
    private lateinit var passwordConfirmTextInputEditText: EditText
    private lateinit var passwordConfirmTextInputLayout: TextInputLayout
    private lateinit var bottom: RelativeLayout

    /**
     * Kept in a field so that onStop can remove the same listener instance that onStart added.
     */
    private var hideMainToolbarListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Looked up in onCreateView, so it is set before onStart attaches the layout listener; it
     * stays null if the activity layout has no main toolbar.
     */
    private var mainToolbarView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogFullScreen()
        actionListener = toBigDecimalRec(this)
    }

    /**
     * STYLE_NO_FRAME with a full-screen theme makes the dialog cover the whole activity; setStyle
     * only takes effect if it is called before the dialog is created, which is why it runs in
     * onCreate.
     */
    private fun setDialogFullScreen() {
        setStyle(STYLE_NO_FRAME, R.style.Theme_PrireRo_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_set_event_lock, container, true)

        blurredBackground = view.findViewById(R.id.blurred_view)
        toolbar = view.findViewById(R.id.header_layout)

        eventImage = view.findViewById(R.id.event_icon)
        eventName = view.findViewById(R.id.event_name)
        title = view.findViewById(R.id.lock_title)
        subtitle = view.findViewById(R.id.lock_description)

        passwordTextInputLayout = view.findViewById(R.id.passwordTextInputLayout)
        passwordConfirmTextInputLayout = view.findViewById(R.id.passwordConfirmTextInputLayout)
        passwordTextInputEditText = view.findViewById(R.id.password)
        passwordConfirmTextInputEditText = view.findViewById(R.id.password_confirm)

        okButton = view.findViewById(R.id.ok_button)

        bottom = view.findViewById(R.id.bottom_sheet)
        mainToolbarView = activity!!.findViewById(R.id.main_toolbar)

        // Order matters: initToolbar must run before initValues, because initValues sets the title
        // of eventListItem, a lateinit that initToolbar assigns.
        initBlurredBackground()
        initToolbar()
        initListeners()
        initValues()
        setSoftKeyboardInputMode()

        return view
    }

    private fun initBlurredBackground() {
        // Read before the try block so the catch branch can fall back to this colour string.
        val navigationBarBackground = ThemeHelper.shared().getCurrentTheme().default[NAVIGATION_BAR][BACKGROUND_COLOR].asText()
        try {
            RenderScriptHolder.getInstance(writeRaw.read)
            // Tablets and phones use different bundled background images from the app's assets.
            val background = if (DeviceInfo.get().isTablet())
                "file:///android_asset/theme/background_tablet.png"
            else
                "file:///android_asset/theme/background_phone.png"

            Glide.with(requireContext())
                    .asBitmap()
                    .load(Uri.parse(background))
                    .transform(BlurTransformation(requireContext()))
                    .into(blurredBackground)
        } catch (e: IllegalArgumentException) {
            // Without a blurred image, fall back to the theme's navigation bar colour
            blurredBackground.background = ColorDrawable(Color.parseColor(navigationBarBackground))
        }
    }

    /**
     * Starts from an empty menu and then drops the forgotten-password and fingerprint entries, so
     * only the event-list entry is left on this screen.
     */
    private fun initToolbar() {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_toolbar_eventlock_set)
        toolbar.menu.removeItem(R.id.forgotten_password_menu)
        toolbar.menu.removeItem(R.id.fingerprint_menu)
        eventListItem = toolbar.menu.findItem(R.id.events_list_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.events_list_menu -> showEventList()
                else -> {
                }
            }
            // Returning false marks the click as not consumed, so other menu handling still runs.
            false
        }
    }

    private fun initListeners() {
        okButton.setOnClickListener {
            val password = passwordTextInputEditText.text.toString()
            val passwordConfirm = passwordConfirmTextInputEditText.text.toString()
            actionListener.onSubmit(password, passwordConfirm)
        }

        // Because && binds tighter than ||, this fires on a non-null Enter key event or on the IME
        // Done action, with either one alone being enough.
        passwordConfirmTextInputEditText.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                val password = passwordTextInputEditText.text.toString()
                val passwordConfirm = passwordConfirmTextInputEditText.text.toString()
                actionListener.onSubmit(password, passwordConfirm)
            }
            // Returning false leaves the default editor-action handling in place, for example
            // closing the keyboard.
            false
        }
    }

    private fun setSoftKeyboardInputMode() {
        // ALWAYS_HIDDEN keeps the soft keyboard closed when the screen opens. ADJUST_RESIZE
        // shrinks the window when the keyboard appears, so the bottom sheet stays above it. The
        // mode is set on the activity's window.
        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    private fun initValues() {
        val event = JsonToken.RatingCompat().activeEvent
        // The non-null assertion throws if the active event has no lock properties.
        val eventLockProperties = event.eventLockProperties!!
        val translator = JsonToken.MediaDescriptionCompat()

        setEventImage(event.imgUrl)
        eventName.text = event.eventName
        // Title, subtitle, menu title and hints are all translation keys passed through the
        // translator, not literal text.
        title.text = translator.translate(eventLockProperties.lockTitle)
        subtitle.text = translator.translate(eventLockProperties.lockSubtitle)
        setKeyboardLayout(LockType.fromValue(eventLockProperties.lockType))
        eventListItem.title = translator.translate(EVENT_LIST_TEXT)
        passwordTextInputLayout.hint = translator.translate(PASSWORD_HINT_TEXT)
        passwordConfirmTextInputLayout.hint = translator.translate(PASSWORD_CONFIRM_HINT_TEXT)
    }

    private fun setEventImage(url: String) {
        ImageLoader.load(url, eventImage, null)
    }

    /**
     * PIN gives a numeric keyboard, and every other lock type gets a text password keyboard. In
     * every case both fields mask their input, so the confirm field behaves like the first field.
     */
    private fun setKeyboardLayout(type: LockType) {
        when (type) {
            LockType.PIN -> {
                passwordTextInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                passwordTextInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordConfirmTextInputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                passwordConfirmTextInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            LockType.PASSWORD -> {
                passwordTextInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                passwordTextInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordConfirmTextInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                passwordConfirmTextInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else -> {
                passwordTextInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                passwordTextInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordConfirmTextInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                passwordConfirmTextInputEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        addHideMainToolbarListener()
    }

    /**
     * Fires on every layout pass of the main toolbar and hides the action bar whenever the toolbar
     * is visible again, so it cannot reappear while this dialog is started.
     */
    private fun addHideMainToolbarListener() {
        if (mainToolbarView != null) {
            hideMainToolbarListener = ViewTreeObserver.OnGlobalLayoutListener {
                if (mainToolbarView!!.visibility == View.VISIBLE) {
                    hideToolbar()
                }
            }

            mainToolbarView!!.viewTreeObserver.addOnGlobalLayoutListener(hideMainToolbarListener)
        }
    }

    override fun onResume() {
        super.onResume()
        slideInBottomAndScaleUpFab()
    }

    /**
     * Runs on every resume, so the bottom sheet slides in again each time the dialog comes back to
     * the foreground.
     */
    private fun slideInBottomAndScaleUpFab() {
        val bottomSlideIn = AnimationUtils.loadAnimation(activity, R.anim.lock_slide_in_bottom)
        bottomSlideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Hides the OK button while the sheet slides in; it becomes visible again only
                // when the scale-up starts after the slide finishes.
                okButton.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                scaleUpFab()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        bottom.startAnimation(bottomSlideIn)
    }

    override fun onStop() {
        super.onStop()
        removeHideMainToolbarListener()
    }

    private fun removeHideMainToolbarListener() {
        // Both checks are needed because the listener is only created when the main toolbar was
        // found.
        if (hideMainToolbarListener != null && mainToolbarView != null) {
            mainToolbarView!!.viewTreeObserver.removeOnGlobalLayoutListener(hideMainToolbarListener)
        }
    }

    private fun hideToolbar() {
        // The cast is non-null and throws if the host activity is not a PrireRoActivity.
        val prireRoActivity = super.getActivity() as PrireRoActivity
        if (prireRoActivity.supportActionBar != null) {
            prireRoActivity.supportActionBar!!.hide()
        }
    }

    private fun scaleUpFab() {
        val fabScaleUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_up)
        fabScaleUpAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                okButton.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        okButton.startAnimation(fabScaleUpAnimation)
    }

    override fun hideView() {
        // The nullable cast means that, once the fragment is detached, nothing happens: the
        // keyboard stays open, onUnlocked is not called and the dialog is not dismissed.
        val prireRoActivity = super.getActivity() as PrireRoActivity?
        prireRoActivity?.let {
            // Hides the keyboard while the view is still attached, then tells the activity the
            // lock is done, then dismisses the dialog.
            hideKeyboard()
            it.onUnlocked()
            dismiss()
        }
    }

    /**
     * Only the two password field types show an error; any other LockFieldType is ignored.
     */
    override fun showError(type: LockFieldType, message: String) {
        when (type) {
            LockFieldType.PASSWORD -> {
                passwordTextInputLayout.isErrorEnabled = true
                passwordTextInputLayout.error = message
            }
            LockFieldType.CONFIRM_PASSWORD -> {
                passwordConfirmTextInputLayout.isErrorEnabled = true
                passwordConfirmTextInputLayout.error = message
            }
            else -> {
            }
        }
    }

    /**
     * Disabling the error on both layouts removes the error text and the space reserved for it.
     */
    override fun clearErrors() {
        passwordTextInputLayout.isErrorEnabled = false
        passwordTextInputLayout.error = ""
        passwordConfirmTextInputLayout.isErrorEnabled = false
        passwordConfirmTextInputLayout.error = ""
    }

    private fun hideKeyboard() {
        _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
    }

    /**
     * Closes the keyboard before navigating and passes no navigation options and no navigator
     * extras.
     */
    private fun showEventList() {
        _reportUnexpectedChar.RemoteActionCompatParcelizer(activity, view)
        val navController = NavHostFragment.findNavController(this)
        val directions = EventListFragment.eventListDirection()
        navController.navigate(directions.actionId, directions.arguments, null, null)
    }

    override fun showToastMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Detaches the submit listeners and wipes the typed passwords from both fields, so nothing
     * entered remains once the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        okButton.setOnClickListener(null)
        passwordConfirmTextInputEditText.setOnEditorActionListener(null)
        passwordTextInputEditText.text = null
        passwordConfirmTextInputEditText.text = null
    }

    companion object {
        private const val BLUR_RADIUS = 25
        /**
         * Translation keys for the field hints and the menu title.
         */
        private const val PASSWORD_HINT_TEXT = "event_lock.label.password"
        private const val PASSWORD_CONFIRM_HINT_TEXT = "event_lock.label.password_confirm"
        private const val EVENT_LIST_TEXT = "eventslist.title"
        /**
         * Keys into the current theme's default section that lead to the navigation bar colour
         * used by the blur fallback.
         */
        private const val NAVIGATION_BAR = "navigation_bar"
        private const val BACKGROUND_COLOR = "background_color"

        /**
         * Takes no arguments, because the fragment reads its event from the active event in
         * initValues.
         */
        @JvmStatic
        fun newInstance(): SetLockFragment = SetLockFragment()
    }
}
