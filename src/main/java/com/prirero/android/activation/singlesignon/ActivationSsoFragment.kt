package com.prirero.android.activation.singlesignon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.legalrequirements.data.LegalRequirement
import o.ActivationSsoContract
import o.AppLogger
import o.CustomTabArguments
import o.SchemeHolder
import o.SsoPresenter

/**
 * Fragment used for activating an event via single sign-on.
 */
class ActivationSsoFragment : ActivationPageFragment(), ActivationSsoContract.View {

    private lateinit var presenter: ActivationSsoContract.Presenter
    private lateinit var prireRoPolicyContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SsoPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.activation_sso_fragment, null)

        prireRoPolicyContainer = view.findViewById(R.id.prireRoPolicyContainer)
        setTitleTextView(view.findViewById<TextView>(R.id.title))
        setDescriptionTextView(view.findViewById<TextView>(R.id.description))
        setButton(view.findViewById<MaterialButton>(R.id.button))

        // Runs only after the policy container, title, description and button are bound, so any
        // view callback made from start finds them set.
        presenter.start()

        return view
    }

    override fun onStart() {
        super.onStart()

        // Re-run on every start; setOnClickListener replaces the previous listener.
        initListeners()
    }

    private fun initListeners() {
        getButton().setOnClickListener {
            if (isButtonEnabled()) {
                presenter.onSubmit()
            }
        }
    }

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        val policyView = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(policyView)
    }

    override fun onPolicyCheckBoxClicked() {
        presenter.onPolicyChecked()
    }

    override fun openActivationUrl(endPoint: String?) {
        // A null endpoint only logs a warning; no page is opened.
        if (endPoint == null) {
            AppLogger.warn("SSO endpoint is NULL!")
            return
        }

        // Build url
        var url = endPoint
        // The scheme is appended only when absent, so an endpoint that already has one is kept;
        // "/sso" becomes "/sso?scheme=" plus the stored scheme.
        if (!endPoint.contains("scheme=")) {
            url += "?scheme=${SchemeHolder.read().scheme()}"
        }

        // Launch custom tab
        val arguments = CustomTabArguments.fromUrl(url)
        // The built URL reaches the custom tab destination through its navigation arguments.
        findNavController().navigate(R.id.to_custom_tab, arguments, null, null)
    }
}
