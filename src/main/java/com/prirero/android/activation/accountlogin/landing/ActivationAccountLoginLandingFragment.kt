/*
 * Runs the landing step of account activation, where the user picks between two ways to log in and
 * the chosen one opens the next screen. In onCreate the presenter is built with this fragment as
 * its view. onCreateView binds the views and then calls AudioAttributesCompatParcelizer on the
 * presenter, which can call back into displayLoginManuallyText. onStart sends clicks to the
 * presenter, and the presenter navigates through showActivationEmailFragment or
 * showActivationAccountLoginFragment.
 */
package com.prirero.android.activation.accountlogin.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.activation.activationpage.ActivationPageFragment
import o.AccountLoginPresenter as LandingPresenterImpl
import o.writeUTF8String.ActivationScreen as LandingView
import o.writeUTF8String.Presenter as LandingPresenter

class ActivationAccountLoginLandingFragment : ActivationPageFragment(), LandingView {

    private lateinit var presenter: LandingPresenter
    private lateinit var loginManuallyTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created here so that it exists before onCreateView calls it; passing
        // this lets it call back through the LandingView methods.
        presenter = LandingPresenterImpl(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_page, null)
        titleTextView = view.findViewById(R.id.title)
        descriptionTextView = view.findViewById(R.id.description)
        loginManuallyTextView = view.findViewById(R.id.loginManually)
        button = view.findViewById(R.id.button)

        // This runs only after every lateinit view field is assigned, because callbacks such as
        // displayLoginManuallyText write to loginManuallyTextView and would throw if it were still
        // unset.
        presenter.AudioAttributesCompatParcelizer()

        return view
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once, and setOnClickListener replaces any earlier listener, so
        // listeners do not pile up.
        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener { presenter.RemoteActionCompatParcelizer() }
        loginManuallyTextView.setOnClickListener { presenter.write() }
    }

    override fun displayLoginManuallyText(text: String) {
        loginManuallyTextView.text = text
    }

    override fun showActivationEmailFragment(bundle: Bundle) {
        showFragment(R.id.to_fragment_email_login, bundle, true, false)
    }

    override fun showActivationAccountLoginFragment() {
        showFragment(R.id.to_fragment_account_login, null, true, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing this listener stops taps on the manual-login text from reaching the presenter
        // once the view is gone.
        loginManuallyTextView.setOnClickListener(null)
    }

}
