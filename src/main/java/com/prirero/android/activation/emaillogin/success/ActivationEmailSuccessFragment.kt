/*
 * Drives the screen shown after an activation email has been sent, in one of two layouts: an
 * open-email button, or a PIN entry row with an open-email label. The presenter is built in
 * onCreate and reads the arguments; it then pushes text, colours, errors and countdowns back
 * through the View methods. The showPinLayout flag decides which layout onCreateView inflates and
 * which views exist, so every method that touches layout-specific views branches on it. A
 * coroutine job ticks the resend countdown, and onDestroyView cancels it and drops the digit view.
 */
package com.prirero.android.activation.emaillogin.success

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import com.bosch.boschevent.R
import com.prirero.android.activation.activationpage.ActivationPageFragment

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import o.DigitInputView as PinDigitsView
import o.EmailLoginPresenter as ActivationEmailPresenter
import o.JsonToken
import o.PinCodeContract as ActivationEmailContract
import o.getCurrentContentInsetEnd
import o.getLastClearedToken.AudioAttributesCompatParcelizer as PinDigitsListener
import o._reportUnexpectedChar
import o.writeRaw

class ActivationEmailSuccessFragment : ActivationPageFragment(),
    ActivationEmailContract.View,
    PinDigitsListener {

    /**
     * Bound in both layouts and used by the resend countdown, which rewrites its text, colour and
     * clickability.
     */
    lateinit var resendTextView: TextView
    lateinit var presenter: ActivationEmailContract.PinPresenter
    /**
     * Set only in the PIN layout; invalidPinTextView and openEmailLabel must not be used when
     * showPinLayout is false.
     */
    private lateinit var invalidPinTextView: TextView
    private lateinit var openEmailLabel: TextView
    /**
     * Set only in the button layout, so displayQuestionText must only be called when showPinLayout
     * is false.
     */
    private lateinit var questionTextView: TextView

    private var digitView: PinDigitsView? = null
    /**
     * Read when the view is created, so showPinLayout() must run before onCreateView for the PIN
     * layout to be chosen.
     */
    private var showPinLayout: Boolean = false
    /**
     * Holds the running countdown so a new countdown or onDestroyView can cancel it.
     */
    private var resendCountDownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ActivationEmailPresenter(
            writeRaw.read.scheme(),
            arguments,
            this
        )

        // Runs after the presenter exists and before the view is inflated, so anything it sets on
        // this fragment is in place for onCreateView.
        presenter.readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val completeView: View

        if (showPinLayout) {
            // Inflated with a null parent, so the root's layout parameters are not applied from a
            // container.
            completeView = inflater.inflate(R.layout.fragment_email_activation_success_pin, null)

            invalidPinTextView = completeView.findViewById(R.id.invalidPin)

            val root = completeView.findViewById<ViewGroup>(R.id.digit_placeholder)
            // The digit view builds its own layout and reports input through this fragment as its
            // listener; that layout is then added under the placeholder.
            this.digitView = PinDigitsView(requireActivity(), this)
            openEmailLabel = completeView.findViewById(R.id.openEmailLabel)
            root.addView(this.digitView?.digitLayout)
        } else {
            completeView = inflater.inflate(R.layout.fragment_email_activation_success, null)
            questionTextView = completeView.findViewById(R.id.question)
            button = completeView.findViewById(R.id.openEmailButton)
        }
        // These fields come from ActivationPageFragment and are present in both layouts.
        titleTextView = completeView.findViewById(R.id.title)
        descriptionTextView = completeView.findViewById(R.id.description)
        progressBar = completeView.findViewById(R.id.progressBar)

        resendTextView = completeView.findViewById(R.id.resend)

        // Called only after every view above is bound, because the presenter answers through the
        // display methods that write into them.
        presenter.showContent()
        return completeView
    }

    override fun showPinLayout() {
        showPinLayout = true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so listeners are set again each time; setting a new click listener
        // replaces the previous one.
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        if (showPinLayout) {
            // Focuses the hidden text field behind the digit boxes when the screen resumes, then
            // passes the context and that field to _reportUnexpectedChar.IconCompatParcelizer.
            digitView?.apply {
                binding.hiddenDigitText.apply {
                    requestFocus()
                    _reportUnexpectedChar.IconCompatParcelizer(context, this)
                }
            }
        }
    }

    private fun initListeners() {
        if (showPinLayout) {
            openEmailLabel.setOnClickListener {
                presenter.onOpenEmail()
            }
        } else button.setOnClickListener {
            presenter.onOpenEmail()
        }
        resendTextView.setOnClickListener {
            presenter.onResend()
        }
    }

    override fun displayQuestionText(question: String) {
        questionTextView.text = question
    }

    override fun displayOpenEmailText(open: String) {
        if (showPinLayout) {
            openEmailLabel.text = open
            openEmailLabel.setTextColor(buttonBackgroundColor)
        } else {
            button.text = open
            button.setBackgroundColor(buttonBackgroundColor)
            button.setTextColor(buttonFontTextColor)
        }
    }

    override fun displayResendText(resend: String) {
        resendTextView.text = resend
        resendTextView.setTextColor(buttonBackgroundColor)
    }

    override fun showResendText() {
        resendTextView.visibility = View.VISIBLE
    }

    override fun hideResendText() {
        resendTextView.visibility = View.GONE
    }

    override fun openEmailApp() {
        try {
            // Builds a main-launcher intent whose selector is the email app category, and starts
            // it in a new task.
            val selectorIntent =
                Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            selectorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(selectorIntent)
        } catch (nfe: Exception) {
            Toast.makeText(requireActivity(), "Default email app not found", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onDigitsComplete(digits: CharSequence) {
        presenter.onPinEntered(digits)
    }

    /**
     * Any edit to the digits clears an earlier invalid-code state.
     */
    override fun onDigitsChange(digits: CharSequence) {
        hideInvalidCodeLayout()
    }

    override fun showInvalidCodeLayout() {
        invalidPinTextView.visibility = View.VISIBLE

        // Each digit box gets the error background; hideInvalidCodeLayout restores the normal one.
        digitView?.let {
            val drawable = it.context.getDrawable(R.drawable.digit_box_error)
            for (digitField in it.digitViews) {
                digitField.background = drawable
            }
        }
    }

    fun hideInvalidCodeLayout() {
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift.
        invalidPinTextView.visibility = View.INVISIBLE
        digitView?.let {
            val drawable = it.context.getDrawable(R.drawable.digit_box)
            for (digitField in it.digitViews) {
                digitField.background = drawable
            }
        }
    }

    override fun startResendCountDown(label: String, countDownStartSecond: Int) {
        // A countdown that is already running is cancelled first, so two jobs never write the
        // label.
        resendCountDownJob?.cancel()
        // launch is called on JsonToken.write, so that object is the coroutine scope the countdown
        // runs in.
        resendCountDownJob = JsonToken.write.launch {
            var countDownSecond: Int = countDownStartSecond

            // Example with countDownStartSecond 3: after one second the label reads "label
            // (00:02)", then "(00:01)", then "(00:00)"; at zero the view is clickable again and
            // the presenter refreshes the text. A start value of 0 or less never enters the loop
            // and changes nothing.
            while (countDownSecond > 0) {
                delay(1000)
                countDownSecond--

                resendTextView.setClickable(false)
                resendTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.battle_grey))
                // formatElapsedTime shows minutes and seconds, so 65 seconds reads "01:05".
                resendTextView.text =
                    "$label (" + DateUtils.formatElapsedTime(countDownSecond.toLong()) + ")"

                if (countDownSecond == 0) {
                    resendTextView.setClickable(true)
                    presenter.refreshResendText()
                }
            }
        }
    }

    override fun displayInvalidCodeText(invalidMessage: String) {
        invalidPinTextView.text = invalidMessage
    }

    override fun clearPinFields(millisBeforeExecution: Long) {
        // The no-argument Handler posts to the looper of the calling thread; after
        // millisBeforeExecution it empties every visible box and the hidden field.
        Handler().postDelayed({
            // digitView is nulled in onDestroyView, so a callback that fires after the view is
            // gone changes nothing.
            digitView?.let { digitView ->
                digitView.digitViews.forEach {
                    it.setText("")
                }
                digitView.binding.hiddenDigitText.setText("")
            }
        }, millisBeforeExecution)
    }

    override fun showBackEndErrorDialog(errorCode: Int, i18nKey: String?) {
        // Maps the HTTP status to a number and a message key for the dialog; 405 and 412 share one
        // entry, and any unlisted status, such as 404, falls through to 1154 with the assistance
        // key.
        when (errorCode) {
            HTTP_BAD_REQUEST_400 -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1150,
                "instantiation.invalid_activation_code",
                null,
                null
            )

            HTTP_BAD_UNAUTHORIZED_401 -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1152,
                "instantiation.invalid_activation_code",
                null,
                null
            )

            HTTP_NOT_ALLOWED_405,
            HTTP_PRECONDITION_FAILED_412 -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1151,
                "instantiation.manifest_incompatibility",
                null,
                null
            )

            HTTP_INTERNAL_ERROR_500 -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1158,
                "instantiation.activation_assistance",
                null,
                null
            )

            HTTP_BAD_GATEWAY_502 -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1157,
                "instantiation.activation_assistance",
                null,
                null
            )

            HTTP_GATEWAY_TIMEOUT_504 -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1156,
                "instantiation.activation_assistance",
                null,
                null
            )

            else -> getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(
                childFragmentManager,
                1154,
                "instantiation.activation_assistance",
                null,
                null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown writes to resendTextView every second, so it is stopped here before that
        // view is released.
        resendCountDownJob?.cancel()
        resendCountDownJob = null
        digitView = null
    }

    /**
     * Status codes compared against errorCode in showBackEndErrorDialog.
     */
    companion object {

        private const val HTTP_GATEWAY_TIMEOUT_504 = 504
        private const val HTTP_BAD_UNAUTHORIZED_401 = 401
        private const val HTTP_NOT_ALLOWED_405 = 405
        private const val HTTP_BAD_REQUEST_400 = 400
        private const val HTTP_PRECONDITION_FAILED_412 = 412
        private const val HTTP_INTERNAL_ERROR_500 = 500
        private const val HTTP_BAD_GATEWAY_502 = 502
    }
}
