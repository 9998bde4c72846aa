/*
 * Fragment that renders the activation landing screen and hands every user action to a presenter.
 * onCreate builds a WelcomePresenter around this fragment; onCreateView binds the views, calls
 * presenter.onViewCreated, and then attaches click listeners that forward taps to the presenter.
 * The overrides of getTokenLocation.read set labels, toggle visibility, pick the header image,
 * open a mail chooser or an in-app browser tab, and show the open-source dialog. onDestroyView
 * detaches the listeners again.
 */
package com.prirero.android.activation.landingpage

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bosch.boschevent.R
import com.prirero.android.activation.activationpage.ActivationPageFragment
import com.prirero.android.attributions.OpenSourceDialog
import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.ActivationRenderValues
import com.prirero.android.utils.fragments.ChromeCustomTabsNavigator
import o.DebouncedClickListener
import o.StreamReadException
import o.TextSanitizer
import o.WelcomePresenter
import o.getTokenLocation

/**
 * Inherits titleTextView, descriptionTextView, button, progressBar, isButtonEnabled,
 * buttonBackgroundColor and themeHelper from ActivationPageFragment.
 */
class LandingPageFragment : ActivationPageFragment(), getTokenLocation.read {

    companion object {
        private const val HTTPS_PREFIX = "https://"
        private const val HTTP_PREFIX = "http://"
    }

    private var placeFooterInCenter: Boolean = false

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: getTokenLocation.AudioAttributesCompatParcelizer

    private lateinit var backgroundImageView: ImageView
    private lateinit var defaultAppImage: ImageView
    private lateinit var universalImage: ImageView
    private lateinit var universalDescriptionTextView: TextView
    private lateinit var leftFooterTextView: TextView
    private lateinit var centerFooterTextView: TextView
    private lateinit var rightFooterTextView: TextView
    private lateinit var scanIconImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onCreateView already calls presenter.onViewCreated, and onCreate
        // runs before onCreateView.
        presenter = WelcomePresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_landing_page, null)

        backgroundImageView = rootView.findViewById(R.id.backgroundImage)
        universalImage = rootView.findViewById(R.id.universalImage)
        defaultAppImage = rootView.findViewById(R.id.defaultAppImage)
        scanIconImageView = rootView.findViewById(R.id.scanIconImage)

        // These four fields belong to ActivationPageFragment; they are bound here from this
        // layout.
        titleTextView = rootView.findViewById(R.id.titleTextView)
        descriptionTextView = rootView.findViewById(R.id.descriptionTextView)
        button = rootView.findViewById(R.id.button)
        universalDescriptionTextView = rootView.findViewById(R.id.universalDescriptionTextView)
        progressBar = rootView.findViewById(R.id.progressBar)
        leftFooterTextView = rootView.findViewById(R.id.left_footer)
        centerFooterTextView = rootView.findViewById(R.id.center_footer)
        rightFooterTextView = rootView.findViewById(R.id.right_footer)

        // Runs only after every view field is bound, so any callback it triggers into this
        // fragment finds the lateinit views initialised.
        presenter.onViewCreated()

        initListeners()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes each listener set in initListeners, so taps on a detached view no longer reach
        // the presenter.
        button.setOnClickListener(null)
        leftFooterTextView.setOnClickListener(null)
        centerFooterTextView.setOnClickListener(null)
        rightFooterTextView.setOnClickListener(null)
        universalDescriptionTextView.setOnClickListener(null)
        scanIconImageView.setOnClickListener(null)
    }

    private fun initListeners(){

        button.setOnClickListener {
            // Taps while isButtonEnabled is false are dropped rather than forwarded.
            if (isButtonEnabled) {
                presenter.onButtonClick()
            }
        }

        leftFooterTextView.setOnClickListener(DebouncedClickListener(500L) {
            // A footer whose text is empty or whitespace ignores taps; for example,
            // setLeftFooterLabel(null) empties the text, so onLeftFooterClick is never called.
            if (leftFooterTextView.text.isNotBlank()) {
                presenter.onLeftFooterClick()
            }
        })
        centerFooterTextView.setOnClickListener(DebouncedClickListener(500L) {
            if (centerFooterTextView.text.isNotBlank()) {
                presenter.onCenterFooterClick()
            }
        })
        rightFooterTextView.setOnClickListener(DebouncedClickListener(500L) {
            if (rightFooterTextView.text.isNotBlank()) {
                presenter.onRightFooterClick()
            }
        })
        // Unlike the footers, this forwards without a text check.
        universalDescriptionTextView.setOnClickListener(DebouncedClickListener(500L) { presenter.onUniversalDescriptionClick() })
        // Plain listener with no DebouncedClickListener wrapper, unlike the footers and the
        // universal description.
        scanIconImageView.setOnClickListener { presenter.onScanIconClick() }
    }

    override fun setLeftFooterLabel(text: String?) {
        // The footer text also gates clicks through the isNotBlank check in initListeners.
        leftFooterTextView.text = text
    }

    override fun setCenterFooterLabel(text: String?) {
        centerFooterTextView.text = text
    }

    override fun setRightFooterLabel(text: String?) {
        rightFooterTextView.text = text
    }

    fun placeFooterInCenter() {
        placeFooterInCenter = true
    }

    override fun showUniversalAppLabel() {
        universalDescriptionTextView.visibility = View.VISIBLE
    }

    override fun hideUniversalAppLabel() {
        universalDescriptionTextView.visibility = View.GONE
    }

    override fun showFossLibraryLabel() {
        // The center footer doubles as the open-source label, so its visibility is toggled here.
        centerFooterTextView.visibility = View.VISIBLE
    }

    override fun hideFossLibraryLabel() {
        centerFooterTextView.visibility = View.GONE
    }

    override fun setUniversalAppLabel(label: String) {
        universalDescriptionTextView.text = label
    }

    override fun createMailIntent(footer: ActivationInfo.Footer) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        // The recipient array holds a single address taken from footer.email.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(footer.email))
        // The subject carries the app build in parentheses
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            TextSanitizer.sanitize(footer.subject) + " (2.7.0+1)")
        // The body passes through TextSanitizer.sanitize the same way the subject does.
        emailIntent.putExtra(Intent.EXTRA_TEXT, TextSanitizer.sanitize(footer.body))
        // The chooser has no title and lets the user pick a mail app; 27083 is the request code.
        startActivityForResult(Intent.createChooser(emailIntent, null), 27083)
    }

    override fun createCustomTabsIntent(footer: ActivationInfo.Footer) {
        val dummyActivationRenderValues = ActivationRenderValues()
        // The target is derived from footer.url together with a freshly built
        // ActivationRenderValues.
        val url = StreamReadException.RemoteActionCompatParcelizer(footer.url, dummyActivationRenderValues)

        val cleanUrlWithHttpPresent = checkUrlIsStartingWithHttp(url)
        // Navigates to R.id.to_custom_tab, passing the parsed Uri under
        // ChromeCustomTabsNavigator.URI_KEY.
        findNavController().navigate(R.id.to_custom_tab, bundleOf(ChromeCustomTabsNavigator.URI_KEY to Uri.parse(cleanUrlWithHttpPresent)), null, null)
    }

    private fun checkUrlIsStartingWithHttp(url: String): String {
        return when {
            !url.startsWith(HTTP_PREFIX) && !url.startsWith(HTTPS_PREFIX) -> {
                HTTP_PREFIX + url
            }
            else -> {
                url
            }
        }
    }

    override fun showUniversalAppImage() {
        // Returns without doing anything when the fragment is not attached, since resources and
        // requireContext would throw then.
        if (isAdded) {
            universalImage.visibility = View.VISIBLE
            backgroundImageView.visibility = View.VISIBLE
            // Shows the universal image and its background while hiding the default image;
            // showDefaultAppImage does the reverse.
            defaultAppImage.visibility = View.GONE
            backgroundImageView.setImageDrawable(resources.getDrawable(R.drawable.ic_nuvolette, null))
            universalImage.setImageDrawable(resources.getDrawable(R.drawable.splash_icon_prirero, null))

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            universalImage.startAnimation(animation)
        }
    }

    override fun themeUniversalAppImageBackgroundColor() {
        // SRC_IN keeps the drawable's alpha shape and fills it with the inherited button
        // background color.
        backgroundImageView.setColorFilter(buttonBackgroundColor, PorterDuff.Mode.SRC_IN)
    }

    override fun showDefaultAppImage() {
        // Same attachment guard as showUniversalAppImage.
        if(isAdded) {
            universalImage.visibility = View.GONE
            backgroundImageView.visibility = View.GONE
            defaultAppImage.visibility = View.VISIBLE
            // The bundled drawable is set before themeHelper.loadImage runs, so the view already
            // holds an image.
            defaultAppImage.setImageDrawable(resources.getDrawable(R.drawable.ic_activation_image, null))
            themeHelper.loadImage(
                "splash",
                null,
                defaultAppImage,
                themeHelper.containerTheme,
                null)
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            defaultAppImage.startAnimation(animation)
        }
    }

    override fun showScanIcon() {
        // Unlike the image methods, this has no isAdded guard.
        scanIconImageView.visibility = View.VISIBLE
    }

    override fun hideScanIcon() {
        scanIconImageView.visibility = View.GONE
    }

    override fun showOpenSourceDialog() {
        // Uses childFragmentManager, so the dialog is tied to this fragment; "open_source_dialog"
        // is its tag.
        OpenSourceDialog().show(childFragmentManager, "open_source_dialog")
    }
}
