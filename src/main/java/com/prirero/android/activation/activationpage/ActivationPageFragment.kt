/*
 * Serves as an open base screen for one step of account or event activation, acting as the View
 * half of ActivationPageContract. onCreate builds an ActivationPagePresenter on this fragment and
 * attaches it, and onDestroyView detaches it. The presenter then pushes title, description, button
 * state and colour, progress, dialogs and navigation back through the overridden view methods. The
 * lateinit views are never assigned here, so a subclass must set them before any display or button
 * method runs. onStart and onStop form a pair: each start saves the window's soft-input mode and
 * may lock portrait, and each stop undoes both.
 */
package com.prirero.android.activation.activationpage

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment.findNavController

import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.PrireRoActivity
import com.prirero.android.dialogs.NoInternetDialog
import com.prirero.android.eventlist.EventListFragment
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.legalrequirements.PrireRoPolicyCreator
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.legalrequirements.dialog.EventPolicyDialog
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.navdoc.WebViewNavDoc
import o.ActivationPagePresenter
import o.DeviceInfo
import o._reportUnexpectedChar
import o.getCurrentContentInsetEnd
import o.writeRawValue
import timber.log.Timber

/**
 * Fragment showing one page of the activation flow
 */

open class ActivationPageFragment : CoreFragment(), ActivationPageContract.View,
    PrireRoPolicyCreator.PrireRoPolicyCheckBoxListener {

    protected lateinit var titleTextView: TextView
    protected lateinit var descriptionTextView: TextView
    protected lateinit var button: MaterialButton
    protected lateinit var progressBar: ProgressBar
    /**
     * Mirrors button.isEnabled; only enableButton and disableButton change it here, so callers can
     * read the state without touching the view.
     */
    var isButtonEnabled = false
        protected set

    /**
     * Filled by createSpinnerInputField and keyed by the spinner's tag; a repeated tag replaces
     * the earlier adapter in the map.
     */
    protected var activationSpinnerDataAdapters = hashMapOf<String, writeRawValue>()
    var buttonBackgroundColor = 0
    /**
     * Only stored, both here and in setButtonFontColor; no code in this class applies it to a
     * view.
     */
    var buttonFontTextColor = 0
    lateinit var tintColorStateList: ColorStateList

    private lateinit var presenter: ActivationPageContract.Presenter
    /**
     * Holds the mode read in onStart so onStop can put it back; it stays STATE_UNCHANGED until the
     * first onStart.
     */
    private var currentSoftInputMode = SOFT_INPUT_STATE_UNCHANGED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buttonBackgroundColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        buttonFontTextColor = ContextCompat.getColor(requireContext(), android.R.color.white)
        // ColorStateList takes the first entry whose states match. The empty array matches every
        // state, so it must come last: an enabled button gets the primary colour, and anything
        // else gets colorAccentLight.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf() // Disabled
        )
        val colors = intArrayOf(
            buttonBackgroundColor,
            ContextCompat.getColor(requireContext(), R.color.colorAccentLight)
        )

        tintColorStateList = ColorStateList(states, colors)

        presenter = ActivationPagePresenter(this)
        presenter.attachView()
    }

    override fun onStart() {
        super.onStart()
        view?.isClickable = true
        // The current mode must be saved before it is overwritten, or onStop would restore the
        // hidden/pan mode instead of the activity's own.
        saveCurrentSoftKeyboardInputMode()
        setSoftKeyboardInputMode()
        enableLockScreenInPortrait()
    }

    private fun saveCurrentSoftKeyboardInputMode() {
        // If the fragment has no activity or window, 0 is saved and later written back in onStop.
        currentSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
    }

    private fun setSoftKeyboardInputMode() {
        // Starts with the keyboard hidden and pans the window rather than resizing it when the
        // keyboard opens.
        activity?.window?.setSoftInputMode(
            SOFT_INPUT_STATE_HIDDEN
                    or SOFT_INPUT_ADJUST_PAN
        )
    }

    open fun enableLockScreenInPortrait() {
        // Only phones are locked; on tablets the requested orientation is left untouched. The
        // method is open, so a subclass can change or skip the lock.
        if (!DeviceInfo.get().isTablet()) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onStop() {
        super.onStop()
        _reportUnexpectedChar.RemoteActionCompatParcelizer(requireContext(), view)
        disableLockScreenInPortrait()
        restoreSoftInputMode(activity as PrireRoActivity)
    }

    private fun restoreSoftInputMode(prireRoActivity: PrireRoActivity?) {
        prireRoActivity?.window?.setSoftInputMode(currentSoftInputMode)
    }

    open fun disableLockScreenInPortrait() {
        // Hands orientation back to the system with UNSPECIFIED, not to whatever the activity
        // requested before onStart.
        if (!DeviceInfo.get().isTablet()) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun displayTitleText(title: String) {
        titleTextView.text = title
    }

    override fun displayDescriptionText(description: String) {
        descriptionTextView.text = description
    }

    override fun displayButtonText(text: String) {
        button.text = text
        button.contentDescription = text
    }

    /**
     * Both enable and disable assign the same tint list; the list itself picks the colour from the
     * button's enabled state, so only isEnabled really differs.
     */
    override fun enableButton() {
        isButtonEnabled = true
        button.isEnabled = true
        button.backgroundTintList = tintColorStateList
    }

    override fun disableButton() {
        isButtonEnabled = false
        button.isEnabled = false
        button.backgroundTintList = tintColorStateList
    }

    override fun showButton() {
        button.visibility = View.VISIBLE
    }

    override fun hideButton() {
        button.visibility = View.GONE
    }

    /**
     * Rebuilds the tint list with the new enabled colour but does not put it on the button. It
     * only shows once enableButton or disableButton runs next.
     */
    override fun setButtonColor(buttonColor: Int) {
        buttonBackgroundColor = buttonColor
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf() // Disabled
        )
        val colors = intArrayOf(
            buttonColor,
            ContextCompat.getColor(requireContext(), R.color.colorAccentLight)
        )

        tintColorStateList = ColorStateList(states, colors)
    }

    override fun setButtonFontColor(buttonFontColor: Int) {
        buttonFontTextColor = buttonFontColor
    }

    override fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    override fun onPolicyCheckBoxClicked() {}

    /**
     * A new PrireRoPolicyCreator is made on every call, with this fragment as its checkbox
     * listener. Checkbox clicks therefore reach onPolicyCheckBoxClicked, which is empty here.
     */
    protected fun createPrireRoPolicyView(legalRequirements: ArrayList<LegalRequirement>): View {
        return PrireRoPolicyCreator(requireActivity(), this).createPrireRoPolicyView(
            legalRequirements
        )
    }

    /**
     * Margins are given in dp and turned into pixels with the system display density. For example,
     * at density 2.0 the side margins are 35 × 2 = 70 px and the top margin is 40 px.
     */
    private fun createTextLabel(label: String) = TextView(requireActivity()).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.setMargins(
                (Resources.getSystem().displayMetrics.density * 35).toInt(),
                (Resources.getSystem().displayMetrics.density * 20).toInt(),
                (Resources.getSystem().displayMetrics.density * 35).toInt(),
                (Resources.getSystem().displayMetrics.density * 0).toInt()
            )
        }
        this.setTextColor(ContextCompat.getColor(requireActivity(), R.color.regular_gray))
        this.text = label
    }


    protected fun createTextInputFieldWithLabel(
        fieldType: ActivationInfo.Field.FieldType,
        tag: String,
        label: String,
        placeholder: String
    ): LinearLayout {

        val fieldContainer = LinearLayout(requireActivity()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.LEFT
            // A blank or whitespace-only label adds no label view, so the container then holds
            // only the input field.
            if (label.isBlank().not()) addView(createTextLabel(label))
            addView(createTextInputField(fieldType, tag, placeholder))
        }
        return fieldContainer
    }

    protected fun createTextInputField(
        fieldType: ActivationInfo.Field.FieldType,
        tag: String,
        placeholder: String
    ): TextInputLayout {

        // Margins are 30 dp on each side and 2 dp on top. For example, at density 3.0 that is 90
        // px and 6 px.
        val textInputLayout = TextInputLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(
                    (Resources.getSystem().displayMetrics.density * 30).toInt(),
                    (Resources.getSystem().displayMetrics.density * 2).toInt(),
                    (Resources.getSystem().displayMetrics.density * 30).toInt(),
                    0
                )
            }
            // The placeholder is passed through trHelper.translate before it becomes the floating
            // hint, not used as it is.
            hint = trHelper.translate(placeholder)
        }
        val editText = ActivationEditText(textInputLayout.context)
        textInputLayout.addView(editText)
        // A fresh generated id keeps each field distinct among views. The tag carries the caller's
        // key for the field.
        editText.id = View.generateViewId()
        editText.tag = tag
        editText.isSingleLine = true
        editText.maxLines = 1
        editText.setTextColor(Color.parseColor("#FF4A4A4A"))
        editText.setHintTextColor(Color.parseColor("#FF9B9B9B"))

        // Textfield and Email both get the email-address text variation, Number gets a digits
        // keyboard, and Password masks input. Any other type only logs a warning and keeps the
        // default input type.
        when (fieldType) {
            ActivationInfo.Field.FieldType.Textfield -> editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            ActivationInfo.Field.FieldType.Number -> editText.inputType =
                InputType.TYPE_CLASS_NUMBER

            ActivationInfo.Field.FieldType.Password -> editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ActivationInfo.Field.FieldType.Email -> editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> Timber.w("Unknown field type")
        }
        return textInputLayout
    }

    protected fun createSpinnerInputField(
        tag: String,
        values: List<ActivationInfo.Value>,
        label: String
    ): View {
        // Wrapper view with label
        val labelContainer = LinearLayout(requireActivity()).apply {
            orientation = LinearLayout.VERTICAL
            if (label.isBlank().not()) addView(createTextLabel(label))
        }

        val spinner = Spinner(requireActivity()).apply {

            // The view id comes from the tag's hashCode, so two spinners with the same tag get the
            // same id.
            this.id = tag.hashCode()
            this.tag = tag

            val spinnerDataAdapter = writeRawValue(requireActivity(), values)
            activationSpinnerDataAdapters[tag] = spinnerDataAdapter
            adapter = spinnerDataAdapter
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // With a label the spinner sits 15 dp below it, with 30 dp on both sides. Without
                // one it gets a 50 dp top margin and no right margin.
                if (label.isBlank().not()) {
                    this.setMargins(
                        (Resources.getSystem().displayMetrics.density * 30).toInt(),
                        (Resources.getSystem().displayMetrics.density * 15).toInt(),
                        (Resources.getSystem().displayMetrics.density * 30).toInt(),
                        0
                    )
                } else {
                    this.setMargins(
                        (Resources.getSystem().displayMetrics.density * 30).toInt(),
                        (Resources.getSystem().displayMetrics.density * 50).toInt(),
                        0,
                        0
                    )
                }
            }
        }
        labelContainer.addView(spinner)
        return labelContainer
    }

    override fun showFragment(
        @IdRes id: Int,
        bundle: Bundle?,
        addToBackStack: Boolean,
        clearBackStack: Boolean
    ) {
        // clearBackStack is checked first. For example, addToBackStack = true with clearBackStack
        // = true still pops the whole nav_graph, inclusive. Otherwise addToBackStack = false pops
        // up to the target destination, inclusive. Only when both flags leave the stack alone are
        // the options null, so a plain push happens.
        val navOptions =
            if (clearBackStack) {
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            } else if (!addToBackStack) {
                NavOptions.Builder().setPopUpTo(id, true).build()
            } else {
                null
            }

        findNavController(this).navigate(id, bundle, navOptions)
    }

    override fun showToastMessage(message: String) {
        // If the fragment is not attached, context is null and no toast is shown.
        context?.let {
            Toast.makeText(
                it,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showActivationPublicLoginFragment() {
        findNavController(this).navigate(
            R.id.to_fragment_public_login,
        )
    }

    override fun showActivationEmailLoginFragment() {
        findNavController(this).navigate(
            R.id.to_fragment_email_login
        )
    }

    override fun showActivationThirdPartyLoginFragment() {
        findNavController(this).navigate(R.id.to_fragment_third_party)
    }

    override fun showActivationSsoFragment() {
        findNavController(this).navigate(R.id.to_fragment_sso)
    }

    override fun showActivationEventLoginFragment() {
        findNavController(this).navigate(R.id.to_fragment_event_login)
    }


    override fun showActivationAccountLoginLandingFragment() {
        findNavController(this).navigate(R.id.to_fragment_account_login_landing)
    }

    override fun showActivationUniversalLoginFragment() {
        findNavController(this).navigate(R.id.to_fragment_universal_login)
    }

    override fun showActivationWithScanFragment() {
        val args = Bundle()
        // The scan destination reads its configuration from the "nav_doc" argument. A new, default
        // WebViewNavDoc is passed each time.
        args.putSerializable("nav_doc", WebViewNavDoc())
        findNavController(this).navigate(R.id.to_fragment_activation_scan, args)
    }

    override fun showActivationListPageFragment() {
        findNavController(this).navigate(R.id.to_fragment_activation_list)
    }

    override fun showEventPolicyDialog(
        activationCode: String,
        legalRequirements: ArrayList<LegalRequirement>
    ) {
        // Accepting in the dialog calls back into the presenter with the same activation code this
        // dialog was opened for.
        val dialog =
            EventPolicyDialog.newInstance {
                presenter.onPolicyAccepted(activationCode)
            }
        val args = Bundle()
        // The requirements travel as a Serializable argument under "legal_requirements", not
        // through the dialog's constructor.
        args.putSerializable("legal_requirements", legalRequirements)
        dialog.arguments = args
        dialog.show(childFragmentManager, "event_policy_dialog")
    }

    override fun showEventListFragment(email: String) {
        val eventListDirections = EventListFragment.actionToEventList(
            fromTutorial = false,
        )
        // The email is added to the generated action's arguments under "new_account" before
        // navigating. Popping nav_graph inclusive then makes the event list the only screen on the
        // back stack.
        eventListDirections.arguments.putString("new_account", email)
        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        findNavController(this).navigate(
            eventListDirections.actionId,
            eventListDirections.arguments,
            navOptions
        )
    }

    override fun showDialog(
        title: String,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        additionalArg: Any?
    ) {
        val dialog = AlertDialog.Builder(requireActivity()).apply {
            setTitle(title)
            setMessage(message)

            // An empty label means the button is not added at all, so a dialog can have no
            // buttons.
            if (positiveButtonLabel.isNotEmpty()) {
                // OK opens sync only when additionalArg is a String. Any other value, or null,
                // just closes the dialog. Sync is reached through showFragment with clearBackStack
                // = true, so the back stack is emptied.
                setPositiveButton(positiveButtonLabel) { _, _ ->
                    // The reopen dialog carries the installed event's code: OK opens its sync.
                    (additionalArg as? String)?.let { SyncFragment.syncFragmentDirections(it, SyncParams.openedFromEventList(false).isAnInvitation(false), null) }
                        ?.let { showFragment(it.actionId, it.arguments, false, true) }
                }
            }
            if (negativeButtonLabel.isNotEmpty()) {
                setNegativeButton(negativeButtonLabel) { _, _ ->
                    presenter
                }
            }
        }
        dialog.create().show()
    }

    override fun showNoInternetDialog() {
        NoInternetDialog().show(childFragmentManager, "no_internet_dialog")
    }

    override fun showBackEndErrorDialog(errorCode: Int, i18nKey: String?) {
        // When the backend gives no i18n key, "general.operation_failed" is used as the message
        // key.
        getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
            childFragmentManager,
            errorCode,
            i18nKey ?: "general.operation_failed",
            null,
            null
        )
    }

    /**
     * Backed by viewLifecycleOwner. Reading it before the view exists or after it is destroyed
     * throws, so callers must stay inside the view's lifetime.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        // button is lateinit and may never have been set by a subclass. The check avoids
        // UninitializedPropertyAccessException, and the cleared listener stops a stale click
        // lambda from outliving the destroyed view.
        if (::button.isInitialized) {
            button.setOnClickListener(null)
        }
    }
}
