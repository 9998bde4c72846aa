package o

import android.os.Bundle
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.common.base.Equivalence
import com.google.common.collect.MapMakerInternalMap
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.analytics.properties.LoginProperty
import java.util.Objects

interface _constructError {
  fun scale(width: Float): Float

  interface PasswordView {

    fun displayPasswordConfirmNotMatch(message: String)

    fun displayPasswordConfirmMatch(message: String)

    fun displayPasswordInputHint(passwordInputHint: String)

    fun getPasswordInputValue(): String

    fun displayPasswordConfirmationInputHint(passwordConfirmationInputHint: String)

    fun getPasswordConfirmationInputValue(): String

    fun displayPasswordDescription(description: String, colorCode: Int)

    /** Map settings; [toString] lists only the ones that were set. */
    class MapMakerBuilder {
      // Set once any non-STRONG key strength is chosen; nothing here resets it to false.
      @JvmField var useSoftOrWeakKeys = false
      // -1 marks the value as unset, and toString omits it.
      @JvmField var initialCapacity = -1
      @JvmField var concurrencyLevel = -1
      @JvmField var keyStrength: MapMakerInternalMap.Strength? = null
      @JvmField var valueStrength: MapMakerInternalMap.Strength? = null
      @JvmField var keyEquivalence: Equivalence<Any>? = null

      // Can be called only once: a second call throws IllegalStateException, even with the same
      // strength. A null strength throws NullPointerException and leaves the field unset.
      fun keyStrength(strength: MapMakerInternalMap.Strength?): MapMakerBuilder {
        check(keyStrength == null) {
          AudioAttributesImplBaseParcelizer.write("Key strength was already set to %s", keyStrength)
        }
        keyStrength = Objects.requireNonNull(strength)
        if (keyStrength != MapMakerInternalMap.Strength.STRONG) {
          useSoftOrWeakKeys = true
        }
        return this
      }

      override fun toString(): String {
        // Each field set below adds one labelled entry. A builder with nothing set prints only the
        // class name.
        val s = ensureLayoutState.write(this.javaClass.simpleName, 0.toByte())
        if (initialCapacity != -1) {
          s.read("initialCapacity", initialCapacity.toString())
        }
        if (concurrencyLevel != -1) {
          s.read("concurrencyLevel", concurrencyLevel.toString())
        }
        if (keyStrength != null) {
          s.read(
            "keyStrength",
            AudioAttributesImplBaseParcelizer.write(keyStrength.toString())
          )
        }
        if (valueStrength != null) {
          s.read(
            "valueStrength",
            AudioAttributesImplBaseParcelizer.write(valueStrength.toString())
          )
        }
        if (keyEquivalence != null) {
          // Appends a name-only entry to the helper's chain
          val holder = ensureLayoutState.write.read(0.toByte())
          // Link the new holder after the current tail before moving the tail to it. The reverse
          // order would drop the link to the previous entry.
          s.read.write = holder
          s.read = holder
          // Only the label is recorded; the equivalence itself never appears in the output.
          holder.IconCompatParcelizer = "keyEquivalence"
        }
        return s.toString()
      }
    }
  }

  interface ActivationPresenter {
    fun onActivationSelected(type: ActivationInfo.Type, loginType: LoginProperty.State, customerId: Int?)

    fun onActivationSelected()

    fun onAttach()

    fun onDetach()

    fun select(
      selectedType: ActivationInfo.Type,
      state: LoginProperty.State,
      customerId: Int?
    )

    fun onActivationSelected(code: String)

    /**
     * Registers itself with [AppMeasurementSdk] and forwards every non-crash event,
     * as a bundle, to [target].
     */
    class AnalyticsListener(
      appMeasurement: AppMeasurementSdk,
      private val target: offsetPosition.AudioAttributesCompatParcelizer
    ) : AppMeasurementSdk.OnEventListener {

      init {
        appMeasurement.registerOnMeasurementEventListener(this)
      }

      override fun onEvent(
        origin: String?,
        name: String?,
        params: Bundle?,
        timestampInMillis: Long
      ) {
        // Events with a null origin are dropped as well as crash events.
        if (origin == null || origin == "crash") {
          return
        }
        // Only event names accepted by this check are forwarded; all others are ignored.
        if (setFlags.write(name)) {

          val bundle = Bundle()
          bundle.putString("name", name)
          bundle.putLong("timestampInMillis", timestampInMillis)
          // A null params bundle is stored as null rather than omitted.
          bundle.putBundle("params", params)
          this.target.IconCompatParcelizer(3, bundle)

        }
      }
    }
  }

  interface ActivationView {

    fun showNoInternetDialog()

    fun showDialog(
      title: String,
      message: String,
      positiveButtonLabel: String,
      negativeButtonLabel: String = "",
      additionalArg: Any? = null
    )

    fun showEventListFragment(email: String)

    fun showButton()

    fun hideButton()

    fun setButtonColor(buttonColor: Int)

    fun getLifecycleOwner(): `AndroidViewHolder$layoutNode$1$2`

    fun enableButton()

    fun disableButton()

    fun displayTitleText(title: String)

    fun displayButtonText(text: String)

    fun displayDescriptionText(description: String)

    fun showBackEndErrorDialog(errorCode: Int, i18nKey: String)

    fun hideProgressBar()

    fun showProgressBar()

    fun showEventPolicyDialog(activationCode: String, legalRequirements: ArrayList<LegalRequirement>)

    fun showToastMessage(message: String)

    /**
     * Holds a single value and hands it back for any [cancelScroll].
     */
    class ArgHolder(private val data: Any?) : dispatchLayoutStep1 {
      override fun IconCompatParcelizer(bundle: cancelScroll) = data
    }

    fun showFragment(id: Int, bundle: Bundle?, addToBackStack: Boolean, clearBackStack: Boolean)

    fun showActivationSsoFragment()

    fun showActivationListPageFragment()

    fun showActivationAccountLoginLandingFragment()

    fun showActivationWithScanFragment()

    fun showActivationEmailLoginFragment()

    fun showActivationPublicLoginFragment()

    fun showActivationEventLoginFragment()

    fun showActivationThirdPartyLoginFragment()

    fun showActivationUniversalLoginFragment()

    fun setButtonFontColor(buttonFontColor: Int)
  }
}
