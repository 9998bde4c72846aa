/*
 * Runs the single sign-on activation page. The presenter is created in onCreate, and the policy
 * container and the inherited title, description and button fields are bound in onCreateView. Only
 * after that is the presenter's AudioAttributesCompatParcelizer called. Enabled button clicks and
 * policy checkbox clicks go to the presenter, and openActivationUrl turns an endpoint into
 * navigation to a custom tab.
 */
package com.prirero.android.activation.singlesignon

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator
import o.hasTextCharacters as SsoPresenter
import o.isExpectedNumberIntToken as ActivationSsoContract
import o.writeRaw
import timber.log.Timber

/**
 * Fragment used for activating an event via single sign-on.
 */
class ActivationSsoFragment : ActivationPageFragment(), ActivationSsoContract.AudioAttributesCompatParcelizer {

    private lateinit var presenter: ActivationSsoContract.IconCompatParcelizer
    private lateinit var prireRoPolicyContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SsoPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sso_activation, null)

        prireRoPolicyContainer = view.findViewById(R.id.prireRoPolicyContainer)
        titleTextView = view.findViewById<TextView>(R.id.title)
        descriptionTextView = view.findViewById<TextView>(R.id.description)
        button = view.findViewById<MaterialButton>(R.id.button)

        // Runs after every view field is set, since reading an unassigned lateinit field throws.
        presenter.AudioAttributesCompatParcelizer()

        return view
    }

    override fun onStart() {
        super.onStart()

        initListeners()
    }

    private fun initListeners() {
        button.setOnClickListener {
            if (isButtonEnabled) {
                presenter.RemoteActionCompatParcelizer()
            }
        }
    }

    override fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>) {
        val policyView = createPrireRoPolicyView(legalRequirements)
        prireRoPolicyContainer.addView(policyView)
    }

    override fun onPolicyCheckBoxClicked() {
        presenter.IconCompatParcelizer()
    }

    override fun openActivationUrl(endPoint: String?) {
        // A null endpoint is logged as a warning, and nothing is opened.
        if (endPoint == null) {
            Timber.w("SSO endpoint is NULL!")
            return
        }

        // Build url
        var url = endPoint
        if (!endPoint.contains("scheme=")) {
            url += "${if (endPoint.contains("?")) "&" else "?"}scheme=${writeRaw.read.scheme()}"
        }

        // Launch custom tab
        val arguments = bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(url))
        // The parsed Uri is passed under ChromeCustomTabsNavigator.URI_KEY to the to_custom_tab
        // destination, with no navigation options or extras.
        findNavController().navigate(R.id.to_custom_tab, arguments, null, null)
    }
}
