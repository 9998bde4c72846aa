package o

import com.prirero.android.models.ActivationInfo
import kotlin.text.isBlank

class isNaN(override val view: BrandingContract.BrandingView) :
    currentName(view, JsonToken.write()),
    BrandingContract.Presenter {

    private val activationType = activationTypeFor(ActivationInfo.Type.Sso.id)

    override fun prepareBranding() {
        // Clears any branding set earlier before the input is shown.
        brandingManager.setBranding("")
        view.displayImage()
        view.displayBrandingInputHint(localize("rebranding.rebranding_labels.rebrand_placeholder"))
        view.displayBrandingDescription(localize("rebranding.rebranding_labels.rebrand_subtitle"))
        view.displayButtonText(localize(activationType.continueLabel ?: "instantiation.continue_button_title"))
        view.hideProgressBar()
        // The button starts disabled until onBrandingChanged sees non-blank input.
        view.disableButton()
    }

    override fun onBrandingChanged(branding: String) {
        // Whitespace-only input counts as blank and keeps the button disabled.
        if (branding.isBlank()) {
            view.disableButton()
        } else {
            view.enableButton()
        }
    }

    override fun submitBranding() {
        view.hideButton()
        view.showProgressBar()

        // The value is captured once, so the callback stores exactly what was validated, even if
        // the field changes meanwhile.
        val inputValue = view.getBrandingInputValue()
        brandingManager.validateBranding(inputValue, BrandingCallback(this, inputValue))
    }

    override fun onNextClicked() {
        if (hasBrandingInput()) {
            view.hideButton()
            view.showProgressBar()
            startRebrand()
        } else {
            handleInvalidBranding()
        }
    }

    override fun onRebrandFailed() {
        view.hideProgressBar()
        view.showButton()
        view.disableButton()
    }

    override fun onRebrandSuccess() {
        view.hideProgressBar()
        view.showButton()
        view.enableButton()

        navigateToActivation()
    }

    /**
     * A null error shows no toast, but the controls are reset either way.
     */
    override fun onRebrandError(error: String?) {
        if (error != null) {
            view.showToastMessage(error)
        }

        view.hideProgressBar()
        view.showButton()
        view.disableButton()
    }

    override fun onSubmitSuccess() {
        view.hideProgressBar()
        view.showButton()
        view.enableButton()

        navigateToActivation()
    }

    private fun navigateToActivation() {
        // With more than one page, the list is shown; otherwise the first page opens directly, and
        // an empty list makes pages[0] throw.
        if (activationInfo.pages.size > 1) {
            view.showActivationListPageFragment()
        } else {
            openPage(activationInfo.pages[0].type, 0)
        }
    }

    private class BrandingCallback(private val outer: isNaN, private val brandingInputValue: String) : matchElement.write {

        override fun onSuccess() {
            // Branding is stored only after validation succeeds, and then activation info is
            // reloaded.
            outer.brandingManager.setBranding(brandingInputValue)
            outer.loadActivationInfo()
        }

        /**
         * The button is shown again, but its enabled state is left unchanged.
         */
        override fun onFailure() {
            outer.view.hideProgressBar()
            outer.view.showButton()
            outer.view.showToastMessage(outer.translator.translate("rebranding.brand_error_text"))
        }
    }
}
