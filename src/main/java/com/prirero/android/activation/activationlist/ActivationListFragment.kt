/*
 * Lists the available login pages as buttons. onCreate builds the presenter with this page as its
 * view. onCreateView binds the title, description and button container, then starts the presenter,
 * which fills the container through addButton.
 */
package com.prirero.android.activation.activationlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bosch.boschevent.R
import com.google.android.material.button.MaterialButton
import com.prirero.android.activation.activationpage.ActivationPageFragment
import o._constructReadException as ActivationListPresenter
import o.canReadTypeId as ActivationListContract

/**
 * The configured login pages as a list: one button a page, each opening its page.
 */
class ActivationListFragment : ActivationPageFragment(), ActivationListContract.AudioAttributesCompatParcelizer {

    private lateinit var presenter: ActivationListContract.read
    private lateinit var buttonContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ActivationListPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sso_activation, null)

        titleTextView = view.findViewById<TextView>(R.id.title)
        descriptionTextView = view.findViewById<TextView>(R.id.description)
        buttonContainer = view.findViewById(R.id.formContainer)
        button = view.findViewById<MaterialButton>(R.id.button)
        // The shared page button stays hidden, because each page is picked by its own button.
        button.visibility = View.GONE

        // Runs after buttonContainer is bound, because addButton writes into it.
        presenter.AudioAttributesCompatParcelizer()

        return view
    }

    override fun addButton(label: String, activationType: String, activationPageIndex: Int) {
        val pageButton = MaterialButton(requireContext())
        pageButton.text = label
        // The tapped button hands its own page's type and index back to the presenter. Buttons are
        // appended in the order of the calls.
        pageButton.setOnClickListener { presenter.RemoteActionCompatParcelizer(activationType, activationPageIndex) }
        buttonContainer.addView(pageButton)
    }
}
