/*
 * Drives the activation screens: it requests activation info, legal requirements, password
 * strength checks and password resets as LiveData, observes them on the view's lifecycle owner,
 * and answers through view calls or open hooks that subclasses override. Each result reaches a
 * lazily built observer that branches on Loading, Success and Error and casts the success payload
 * to the type it expects. Activation info, the selected page index and the legal requirements live
 * in the companion object, so every presenter instance and every companion helper shares them. A
 * successful loadActivationInfo must run before anything reads activationInfo. Password scores are
 * cached per instance until clearPasswordScores empties them.
 */
package o

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.bosch.boschevent.R
import com.prirero.android.activation.activationpage.ActivationPageContract.PasswordView as PasswordActivationView
import com.prirero.android.activation.activationpage.ActivationPageContract.Presenter as ActivationPresenterContract
import com.prirero.android.activation.activationpage.ActivationPageContract.View as ActivationView
import com.prirero.android.activation.data.DsAccountLoginPasswordCheckResponse
import com.prirero.android.activation.data.DsAccountLoginPasswordRecoveryResponse
import com.prirero.android.fragments.sync.SyncFragment
import com.prirero.android.fragments.sync.data.SyncParams
import com.prirero.android.helpers.ThemeHelper
import com.prirero.android.legalrequirements.LegalRequirementsManager.LoadLegalRequirementsCallback
import com.prirero.android.legalrequirements.data.LegalRequirement
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.analytics.properties.LoginProperty
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber
import o.TranslationResolver as I18nStrings
import o.matchElement as BrandingManager

/**
 * Callers may pass only the view; the branding manager is read only by brandDescription, which
 * feeds analytics, legal requirements and password reset.
 */
open class ActivationPagePresenter(
    internal open val view: ActivationView,
    internal val brandingManager: BrandingManager = JsonToken.write()
) : ActivationPresenterContract {
    /**
     * Backs translate, translateOrEmpty and the dialog texts in activate.
     */
    val strings: I18nStrings = JsonToken.MediaDescriptionCompat()

    private val themeHelper = ThemeHelper.shared()
    protected var enabled = true

    /**
     * Keyed by the exact password text. passwordStrengthObserver fills it, checkPasswordStrength
     * reads it and clearPasswordScores empties it, so checking the same password again never
     * repeats a request once a score has arrived.
     */
    private val passwordScores = HashMap<String, Int>()

    /**
     * The score is nullable because on a cache hit it comes from a HashMap lookup.
     */
    open fun onPasswordScore(score: Int?) {
        // No action. override to handle outcome
    }


    override fun onStart() {
        // No action. override to add functionality.
    }

    /**
     * The event carries the current brand description. It is sent only when AnalyticsTracker
     * accepts it as valid and do-not-track is off; otherwise it is dropped without notice.
     */
    final override fun trackActivation(activationType: ActivationInfo.Type, state: LoginProperty.State, signUps: Int?) {
        val tracker = AnalyticsTracker.getInstance()
        val brandDescription = brandDescription()

        val event = NonBlockingJsonParserBase(activationType, brandDescription, state, signUps)
        if (AnalyticsTracker.isValid(event) && !AnalyticsTracker.isDoNotTrack) {
            tracker.track(event)
        }
    }

    /**
     * Builds the same event type and applies the same validity and do-not-track gate as
     * trackActivation.
     */
    final override fun trackActivationResult(activationType: ActivationInfo.Type, state: LoginProperty.State, signUps: Int?) {
        val tracker = AnalyticsTracker.getInstance()
        val brandDescription = brandDescription()

        val event = NonBlockingJsonParserBase(activationType, brandDescription, state, signUps)
        if (AnalyticsTracker.isValid(event) && !AnalyticsTracker.isDoNotTrack) {
            tracker.track(event)
        }
    }

    final override fun activateWithCode(activationCode: String) {
        activate(activationCode)
    }

    /**
     * Runs in a coroutine on JsonToken.write. The code is upper-cased with Locale.ENGLISH so the
     * lookup does not depend on the device locale; for example "abc1" is looked up as "ABC1".
     */
    fun activate(activationCode: String) {
        JsonToken.write.launch {
            val isAlreadyActivated = JsonToken.RatingCompat().hasEventWithActCode(activationCode.uppercase(Locale.ENGLISH))
            val openedFromEventList = SyncParams.openedFromEventList(false).isAnInvitation(false)
            val fragment = SyncFragment.syncFragmentDirections(activationCode, openedFromEventList, null)
            // A new code opens the sync fragment with no back stack entry and pops non-sync
            // fragments. A known code instead opens a dialog that carries the code, so its buttons
            // can act on it.
            if (!isAlreadyActivated) {
                view.showFragment(fragment.actionId, fragment.arguments, addToBackStack = false, popNonSyncFragmentsFromBackstack = true)
            } else {
                view.showDialog(
                        title = strings.translate("instantiation.already_activated"),
                        message = strings.translate("instantiation.reopen_activated_event"),
                        positiveButtonText = strings.translate("general.ok"),
                        negativeButtonText = strings.translate("general.cancel"),
                        code = activationCode
                )
            }
        }
    }

    /**
     * On success the payload is stored in the shared activationInfo before connectivity is
     * checked, so it is set even on the offline branch. Offline, the page shows the failure title,
     * text and button and re-enables the button, which gives the user a way to try again.
     */
    private val activationObserver: Observer<NetworkResult<*>> by lazy {
        Observer {
            when (it) {
                is NetworkResult.Loading -> Timber.d("loading activation...")
                is NetworkResult.Success -> {
                    // Throws ClassCastException if the payload is not an ActivationInfo.
                    activationInfo = it.data as ActivationInfo
                    if (hasInternetConnection()) {
                        onHasInternet()
                    } else {
                        Timber.e("No Internet connection")
                        view.hideProgressBar()
                        view.showButton()
                        view.enableButton()
                        view.displayTitleText(translate("activation.welcome_screen.welcome_fail_title"))
                        view.displayDescriptionText(translate("activation.welcome_screen.welcome_fail_text"))
                        view.displayButtonText(translate("activation.welcome_screen.welcome_fail_button"))
                    }
                }
                is NetworkResult.Error -> {
                    // The error is logged and handed to onActivationError, the one hook for failed
                    // loads.
                    Timber.e(it.exception)
                    it.exception.message
                    onActivationError()
                }
            }
        }
    }

    open fun onHasInternet() {
        // No action. override to handle outcome
    }


    /**
     * A success payload is an activation code string and goes straight into activate. Both
     * outcomes are tracked as PublicApp, with Ok or Ko and no sign-up count.
     */
    private val publicAppObserver: Observer<NetworkResult<*>> by lazy {
        Observer {
            when (it) {
                is NetworkResult.Loading -> Timber.d("loading activation code...")
                is NetworkResult.Success -> {
                    trackActivation(ActivationInfo.Type.PublicApp, LoginProperty.State.Ok, null)
                    activate(it.data as String)
                }
                is NetworkResult.Error -> {
                    Timber.e(it.exception)
                    trackActivation(ActivationInfo.Type.PublicApp, LoginProperty.State.Ko, null)
                }
            }
        }
    }


    /**
     * Results arrive paired with their password, so a score is cached under the password that
     * produced it even if the field has changed since. On Error nothing is cached and
     * onPasswordScore is not called, so the next check sends a new request.
     */
    private val passwordStrengthObserver: Observer<Pair<String, NetworkResult<*>>> by lazy {
        Observer { (password, result) ->
            when (result) {
                is NetworkResult.Loading -> Timber.d("checking password strength...")
                is NetworkResult.Success -> {
                    val score = (result.data as DsAccountLoginPasswordCheckResponse).score
                    // The score is cached before subclasses are notified, so a check made from
                    // inside onPasswordScore already hits the cache.
                    passwordScores[password] = score
                    onPasswordScore(score)
                }
                is NetworkResult.Error -> Timber.e(result.exception)
            }
        }
    }

    /**
     * The response's ok flag picks the hook, and a network Error also leads to
     * onPasswordResetFailed, so subclasses handle every failure in one place.
     */
    private val passwordResetObserver: Observer<NetworkResult<*>> by lazy {
        Observer {
            when (it) {
                is NetworkResult.Loading -> Timber.d("reset password...")
                is NetworkResult.Success -> {
                    val recoveryResult = it.data as DsAccountLoginPasswordRecoveryResponse
                    if (recoveryResult.ok) {
                        onPasswordResetSuccess()
                    } else {
                        onPasswordResetFailed()
                    }
                }
                is NetworkResult.Error -> {
                    Timber.e(it.exception)
                    onPasswordResetFailed()
                }
            }
        }
    }

    open fun onActivationError() {
        // No action. override to display error
    }

    /**
     * NetworkUtils.isOnline is read once per call to choose the online or offline source. Both
     * feed the same observer, bound to the view's lifecycle owner so that LiveData stops
     * delivering once that lifecycle is destroyed.
     */
    fun loadActivationInfo() {
        hexToChar.RemoteActionCompatParcelizer()
                .run {
                    val result = if (NetworkUtils.isOnline()) {
                        loadActivationInfoOnline()
                    } else {
                        loadActivationInfoOffline()
                    }
                    result.observe(view.lifecycleOwner, activationObserver)
                }
    }

    /**
     * The resulting code goes through publicAppObserver and then activate.
     */
    fun activateViaPublicApp() {
        hexToChar.RemoteActionCompatParcelizer()
                .activateViaPublicApp()
                .observe(view.lifecycleOwner, publicAppObserver)
    }

    /**
     * Requests the requirements for the current brand under the tag "ActivationPagePresenter".
     * When none exist the shared list becomes empty, and allRequirementsAccepted then returns
     * true.
     */
    fun loadLegalRequirements() {
        JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
                .getLegalRequirementsForBrand(brandDescription(), object : LoadLegalRequirementsCallback {
                    override fun onDownloadSuccess(requirements: ArrayList<LegalRequirement>) {
                        // A page shows the list it had at its start: the same policies keep that list, so its ticks count
                        if (requirements.map { it.id } != legalRequirements.map { it.id }) legalRequirements = requirements
                        onLegalRequirementsLoaded()
                    }

                    // The shared list keeps its previous contents on failure.
                    override fun onDownloadFailed(error: Throwable) {
                        onLegalRequirementsError(error.message)
                    }

                    override fun onDownloadMissing() {
                        legalRequirements = ArrayList()
                        onLegalRequirementsMissing()
                    }
                }, "ActivationPagePresenter")
    }

    open fun onLegalRequirementsLoaded() {
        // No action. override to handle outcome
    }

    open fun onLegalRequirementsMissing() {
        // No action. override to handle outcome
    }

    open fun onLegalRequirementsError(message: String?) {
        // No action. override to handle outcome
    }

    /**
     * Handles one activation code without touching the shared legalRequirements. Success shows the
     * event policy dialog with the downloaded list, failure logs and shows the back-end error
     * dialog with a fixed code, and a missing policy skips the dialog and activates at once.
     */
    class EventPolicyCallback(private val presenter: ActivationPagePresenter, private val activationCode: String) : LoadLegalRequirementsCallback {
        override fun onDownloadSuccess(requirements: ArrayList<LegalRequirement>) {
            presenter.view.showEventPolicyDialog(activationCode, requirements)
        }

        override fun onDownloadFailed(error: Throwable) {
            Timber.i(error.toString())
            presenter.view.showBackEndErrorDialog(1721, null)
        }

        override fun onDownloadMissing() {
            presenter.activate(activationCode)
        }
    }

    /**
     * The outcome reaches passwordResetObserver, which calls onPasswordResetSuccess or
     * onPasswordResetFailed.
     */
    fun resetPassword(email: String, appSchemeId: String) {
        hexToChar.AudioAttributesCompatParcelizer()
                .resetPassword( email, appSchemeId,  brandDescription())
                .observe(view.lifecycleOwner, passwordResetObserver)
    }

    open fun onPasswordResetSuccess() {
        // No action. override to handle outcome
    }

    open fun onPasswordResetFailed() {
        // No action. override to handle outcome
    }

    /**
     * A cache hit answers synchronously with no request. A miss maps each LiveData result to a
     * (password, result) pair for the observer. Two calls for the same password before the first
     * answer arrives both send requests.
     */
    fun checkPasswordStrength(password: String) {
        if (passwordScores.containsKey(password)) {
            val score = passwordScores[password]
            onPasswordScore(score)
            return
        }

        hexToChar.AudioAttributesCompatParcelizer()
                .checkPasswordStrength(password)
                .map { result -> password to result }
                .observe(view.lifecycleOwner, passwordStrengthObserver)
    }

    fun showPasswordStrength(score: Int?) {
        // Copied to a local value because an open property cannot be smart-cast to
        // PasswordActivationView.
        val view = view
        if (view is PasswordActivationView) {
            // Only 0, 1 and 2 have their own label. Any other value, including null, 3 or a
            // negative number, shows the very strong text in dark green. Missing translations give
            // empty text.
            when (score) {
                0 -> view.displayPasswordDescription(translateOrEmpty("general.password_check.low"), R.color.red)
                1 -> view.displayPasswordDescription(translateOrEmpty("general.password_check.medium"), R.color.orange)
                2 -> view.displayPasswordDescription(translateOrEmpty("general.password_check.strong"), R.color.green)
                else -> view.displayPasswordDescription(translateOrEmpty("general.password_check.very_strong"), R.color.greenDark)
            }
        }
    }

    final override fun clearPasswordScores() {
        passwordScores.clear()
    }

    /**
     * A theme without activationScreens takes its colours from the events list navigation bar
     * instead. Either way, the button colour falls back to DEFAULT_BUTTON_COLOR and the font
     * colour falls back to white.
     */
    override fun applyThemeColors() {
        val eventTheme = themeHelper.getCurrentTheme()
        if (eventTheme.activationScreens == null) {
            val list = eventTheme.getNav("eventslist_nav")
            val buttonColorString = list.path("navigation_bar").path("background_color").asText()
            val buttonColor = themeHelper.parseColorOr(buttonColorString, Color.parseColor(DEFAULT_BUTTON_COLOR))
            val buttonFontColorString = list.path("navigation_bar").path("title").path("font_color").asText()
            val buttonFontColor = themeHelper.parseColorOr(buttonFontColorString, Color.WHITE)
            applyButtonColors(buttonColor, buttonFontColor)
        } else {
            val activation = eventTheme.activationScreens
            val buttonColorString = activation.path("button").path("background_color").asText()
            val buttonColor = themeHelper.parseColorOr(buttonColorString, Color.parseColor(DEFAULT_BUTTON_COLOR))
            val buttonFontColorString = activation.path("button").path("title").path("font_color").asText()
            val buttonFontColor = themeHelper.parseColorOr(buttonFontColorString, Color.WHITE)
            applyButtonColors(buttonColor, buttonFontColor)
        }
    }

    /**
     * Open so that subclasses can colour more than the view's single button.
     */
    open fun applyButtonColors(buttonColor: Int, buttonFontColor: Int) {
        view.setButtonColor(buttonColor)
        view.setButtonFontColor(buttonFontColor)
    }

    /**
     * The index is stored in the shared selectedPageIndex before the switch, so findActivationType
     * later reads that page. An unknown type still changes the index but shows nothing.
     */
    fun showActivationPage(pageType: String, index: Int) {
        selectedPageIndex = index
        when {
            pageType == ActivationInfo.Type.AccountLogin.id      -> view.showActivationAccountLoginLandingFragment()
            pageType == ActivationInfo.Type.PublicLogin.id       -> view.showActivationPublicLoginFragment()
            pageType == ActivationInfo.Type.Standard.id          -> view.showActivationEmailLoginFragment()
            pageType == ActivationInfo.Type.ThirdPartyLogin.id   -> view.showActivationThirdPartyLoginFragment()
            pageType == ActivationInfo.Type.Sso.id               -> view.showActivationSsoFragment()
            pageType == ActivationInfo.Type.StandardPlus.id      -> view.showActivationEventLoginFragment()
        }
    }

    /**
     * Keys that are not null are resolved against the activation info's i18n tree, which needs
     * activationInfo to be set; reading the lateinit field before then throws
     * UninitializedPropertyAccessException. A null key goes to plain translate.
     */
    fun translate(key: String?) =
            if (key != null) strings.translateInTree(key, ActivationPagePresenter.activationInfo.i18n.orEmpty())
            else strings.translate(key)

    /**
     * A result equal to its key counts as missing. For example, if translate returns
     * "general.password_check.low" unchanged, the label is empty.
     */
    fun translateOrEmpty(key: String) = strings.translate(key).takeIf { it != key } ?: ""

    /**
     * A rebranded build reports its rebranding; otherwise the value comes from writeRaw.read.
     */
    fun brandDescription(): String {
        return if (brandingManager.isRebranded()) {
            brandingManager.getRebranding()
        } else {
            writeRaw.read.brand()
        }
    }

    companion object {
        /**
         * Set only by activationObserver on success; shared by every presenter and companion
         * helper.
         */
        lateinit var activationInfo: ActivationInfo
        var selectedPageIndex = 0
        var legalRequirements = ArrayList<LegalRequirement>()

        /**
         * Returns the selected page only when the index is in range and its type matches.
         * Otherwise it returns a new default ActivationType; with two pages and index 2, for
         * example, the default comes back.
         */
        fun findActivationType(activationTypeString: String): ActivationInfo.ActivationType {
            return if (activationInfo.pages.size > selectedPageIndex && activationInfo.pages[selectedPageIndex].type == activationTypeString) {
                activationInfo.pages[selectedPageIndex]
            } else {
                ActivationInfo.ActivationType()
            }
        }

        /**
         * True only when universal app mode is off, the public app flag is on and a public app URL
         * exists.
         */
        fun isPublicAppAvailable(): Boolean =
                !activationInfo.universalAppMode &&
                        activationInfo.publicApp &&
                        activationInfo.publicAppUrl != null

        fun hasInternetConnection(): Boolean = NetworkUtils.isOnline()

        /**
         * Changes the shared requirement objects in place, so every holder of them sees the ticks
         * cleared.
         */
        fun resetLegalRequirements() {
            for (item in legalRequirements) {
                item.isAccepted = false
            }
        }

        /**
         * An empty list counts as fully accepted.
         */
        fun allRequirementsAccepted(): Boolean = legalRequirements
                .all { req -> req.isAccepted }

        /**
         * Duplicate ids collapse in the set. The same set is both saved and returned.
         */
        fun storeAcceptedRequirementIds(): Set<String> {
            val selectedRequirements = legalRequirements
                    .filter { it.isAccepted }
                    .map { it.id }
                    .toSet()

            JsonToken.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()
                    .storeAppLegalRequirementsAcceptedIds(selectedRequirements)
            return selectedRequirements
        }
    }

    /**
     * Parsed with Color.parseColor whenever a theme colour string cannot be used.
     */
    private val DEFAULT_BUTTON_COLOR = "#FFFB4F15"

}
