package com.prirero.android.activation.activationpage

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.analytics.properties.LoginProperty

/**
 * What an activation page (ActivationPageFragment and the pages built on it) shows, and what its
 * presenter (o.ActivationPagePresenter and the page presenters built on it) does.
 */
interface ActivationPageContract {

    interface View {
        val lifecycleOwner: LifecycleOwner
        fun displayTitleText(title: String)
        fun displayDescriptionText(description: String)
        fun displayButtonText(text: String)
        fun showButton()
        fun hideButton()
        fun enableButton()
        fun disableButton()
        fun setButtonColor(buttonColor: Int)
        fun setButtonFontColor(buttonFontColor: Int)
        fun showProgressBar()
        fun hideProgressBar()
        fun showToastMessage(message: String)
        fun showNoInternetDialog()
        fun showBackEndErrorDialog(errorCode: Int, i18nKey: String?)
        fun showDialog(title: String, message: String, positiveButtonText: String, negativeButtonText: String = "", code: Any? = null)
        fun showEventPolicyDialog(activationCode: String, legalRequirements: ArrayList<LegalRequirement>)
        fun showEventListFragment(email: String)
        fun showFragment(id: Int, bundle: Bundle?, addToBackStack: Boolean, popNonSyncFragmentsFromBackstack: Boolean)
        fun showActivationListPageFragment()
        fun showActivationWithScanFragment()
        fun showActivationEmailLoginFragment()
        fun showActivationPublicLoginFragment()
        fun showActivationThirdPartyLoginFragment()
        fun showActivationSsoFragment()
        fun showActivationEventLoginFragment()
        fun showActivationAccountLoginLandingFragment()
        fun showActivationUniversalLoginFragment()
    }

    /** A page that rates the password being typed. */
    interface PasswordView : View {
        fun displayPasswordDescription(description: String, colorCode: Int)
    }

    interface Presenter {
        fun onStart()
        fun applyThemeColors()
        fun activateWithCode(activationCode: String)
        fun trackActivation(activationType: ActivationInfo.Type, state: LoginProperty.State, signUps: Int?)
        fun trackActivationResult(activationType: ActivationInfo.Type, state: LoginProperty.State, signUps: Int?)
        fun clearPasswordScores()

        /** The page exists: the presenter starts and colours the page's button by the theme. */
        fun attachView() {
            onStart()
            applyThemeColors()
        }

        fun detachView() = clearPasswordScores()

        /** The event's legal requirements were accepted: the code is activated. */
        fun onPolicyAccepted(activationCode: String) = activateWithCode(activationCode)
    }

    /** The presenter of one kind of page, driven by its page's view and button. */
    interface PagePresenter : Presenter {
        fun onViewCreated()
        fun onButtonClick()
    }
}
