/*
 * Declares the contracts for a branding step: a reader keyed by an instance UUID, a view that
 * shows the branding and returns typed input, and a presenter reacting to input and rebranding
 * outcomes.
 */
package o

interface BrandingContract {

    interface Reader: _constructError.RemoteActionCompatParcelizer {
        fun read(instanceUUID: String)
    }

    interface BrandingView: _constructError.write {
        fun displayImage()
        fun displayBrandingDescription(description: String)
        fun displayBrandingInputHint(brandingHint: String)

        /**
         * Returns whatever is currently typed in the branding input.
         */
        fun getBrandingInputValue(): String
    }

    fun read() : Long

    // login: the universal login page's presenter (o.isNaN): the branding typed, checked, and the rebranding's outcome
    interface Presenter {
        fun prepareBranding()
        fun onBrandingChanged(branding: String)
        fun submitBranding()
        fun onNextClicked()
        fun onRebrandFailed()
        fun onRebrandSuccess()
        fun onRebrandError(error: String?)
        fun onSubmitSuccess()
    }

}
