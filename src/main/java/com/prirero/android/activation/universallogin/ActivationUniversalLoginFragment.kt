/*
 * Shows an activation page with an image and one branding text field, and leaves the decisions to
 * a presenter created in onCreate. Once the views are bound, the presenter is asked to prepare the
 * branding, and it can set the hint and the description through the display callbacks. After that,
 * each text change and each enabled button click goes to the presenter, which reads the typed text
 * through getBrandingInputValue.
 */
package com.prirero.android.activation.universallogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bosch.boschevent.R
import com.google.android.material.textfield.TextInputLayout
import com.prirero.android.activation.activationpage.ActivationPageFragment
import o.BrandingContract.BrandingView as UniversalLoginView
import o.BrandingContract.Presenter as UniversalLoginPresenter
import o.isNaN as UniversalLoginPresenterImpl

class ActivationUniversalLoginFragment : ActivationPageFragment(), UniversalLoginView {

    private lateinit var imageView: ImageView
    private lateinit var brandingTextInput: TextInputLayout
    private lateinit var brandingDescriptionTextView: TextView

    private lateinit var presenter: UniversalLoginPresenter

    /**
     * Keeps the watcher that is currently attached, so it can be detached before a new one is
     * added.
     */
    private var brandingTextWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = UniversalLoginPresenterImpl(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131624147, null)
        imageView = view.findViewById(R.id.image)
        brandingTextInput = view.findViewById(R.id.brandingTextInput)
        brandingDescriptionTextView = view.findViewById(R.id.brandingDescriptionTextView)
        button = view.findViewById(R.id.button)
        progressBar = view.findViewById(R.id.progressBar)
        presenter.prepareBranding()
        return view
    }

    override fun onStart() {
        super.onStart()
        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener { if (isButtonEnabled) presenter.submitBranding() }
        // initListeners runs on every onStart, and addTextChangedListener accumulates listeners.
        // Without this removal, each restart would add another watcher and the presenter would get
        // duplicate change calls.
        brandingTextWatcher?.let { brandingTextInput.editText?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This fires on every edit, so the presenter sees each intermediate value of the
                // field, not just the final one.
                presenter.onBrandingChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        }
        brandingTextWatcher = watcher
        brandingTextInput.editText?.addTextChangedListener(watcher)
    }

    override fun displayImage() {
        // The bundled drawable is set first, so imageView has an image before
        // themeHelper.loadImage is asked for the "splash" image under the container theme.
        imageView.setImageDrawable(resources.getDrawable(R.drawable.ic_activation_image, null))
        themeHelper.loadImage("splash", null, imageView, themeHelper.containerTheme, null)
    }

    override fun displayBrandingInputHint(brandingHint: String) {
        brandingTextInput.hint = brandingHint
    }

    override fun displayBrandingDescription(description: String) {
        brandingDescriptionTextView.text = description
    }

    override fun getBrandingInputValue(): String {
        // Reads the current text of the inner edit field at call time; no value is cached in this
        // fragment.
        return brandingTextInput.editText?.text.toString()
    }
}
