/*
 * Runs the activation welcome screen: it puts the view into a loading state, loads activation
 * info, and shows or hides the scan icon from a boolean preference that is read off the calling
 * context and delivered through LiveData. Once connectivity is reported, it fills texts, image and
 * footers and requests legal requirements, whose loaded, missing and error callbacks end the
 * loading state and set the button. The `enabled` flag is cleared before that request and set
 * again only when requirements load. Button and footer clicks route to other fragments, intents or
 * dialogs. The companion rebuilds the preference key from an encoded table at read time.
 */
package o

import timber.log.Timber
import android.content.ActivityNotFoundException
import android.content.Context
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.inject.Provider
import com.prirero.android.models.ActivationInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomePresenter private constructor(
    override val view: getTokenLocation.read,
    brandingManager: matchElement,
) : ActivationPagePresenter(view, brandingManager),
    getTokenLocation.AudioAttributesCompatParcelizer {

    /**
     * Supplies `JsonToken.write()` as the branding manager, so callers only pass the view.
     */
    constructor(view: getTokenLocation.read) :
        this(view, JsonToken.write())

    private fun currentView(): getTokenLocation.read = view

    /**
     * The button stays hidden behind the progress bar until a later callback shows it; the scan
     * icon is left as it is until the flag value is posted.
     */
    override fun onViewCreated() {
        view.hideButton()
        view.showProgressBar()
        loadActivationInfo()
        loadWelcomeFlag().observe(view.lifecycleOwner) {
            onWelcomeFlag(it)
        }
    }

    private fun onWelcomeFlag(welcomeFlag: Boolean) {
        if (welcomeFlag) {
            currentView().showScanIcon()
            return
        }
        currentView().hideScanIcon()
    }

    /**
     * Loading legal requirements comes last, because its callbacks are what hide the progress bar
     * and show the button.
     */
    override fun onHasInternet() {
        enabled = false
        showWelcomeTexts()
        setUniversalAppImage()
        setFooterLabels()
        loadLegalRequirements()
    }

    private fun showWelcomeTexts() {
        view.displayTitleText(translate("activation.welcome_screen.welcome_title"))
        view.displayDescriptionText(translate("activation.welcome_screen.welcome_text"))
        view.displayButtonText(translate("activation.welcome_screen.welcome_button_title"))
    }

    override fun onLegalRequirementsLoaded() {
        enabled = true
        view.hideProgressBar()
        view.showButton()
        view.enableButton()
    }

    /**
     * Unlike the loaded case, `enabled` stays false here, but the button is still shown and
     * enabled.
     */
    override fun onLegalRequirementsMissing() {
        view.hideProgressBar()
        view.showButton()
        view.enableButton()
    }

    /**
     * A null message shows no toast, yet the button is still shown, only disabled.
     */
    override fun onLegalRequirementsError(errorMessage: String?) {
        errorMessage?.let {
            currentView().showToastMessage(it)
        }
        view.hideProgressBar()
        view.showButton()
        view.disableButton()
    }

    override fun onActivationError() {
        view.hideProgressBar()
        view.showButton()
        view.enableButton()
    }

    private fun setFooterLabels() {
        val leftFooter = activationInfo.leftFooter
        view.setLeftFooterLabel(translate(leftFooter?.title))
        val rightFooter = activationInfo.rightFooter
        view.setRightFooterLabel(translate(rightFooter?.title))
        setFossLabel()
    }

    private fun setFossLabel() {
        if (activationInfo.showFoss) {
            view.showFossLibraryLabel()
            view.setCenterFooterLabel(translate("foss.landing_button"))
        } else {
            view.hideFossLibraryLabel()
        }
    }

    private fun setUniversalAppImage() {
        // `or` does not short-circuit, so isRebranded() runs even when
        // universalAppMode is true.
        if (activationInfo.universalAppMode or brandingManager.isRebranded()) {
            view.showUniversalAppImage()
            view.showUniversalAppLabel()
            view.setUniversalAppLabel(translate("rebranding.rebranding_labels.rebrand_button"))
        } else {
            view.showDefaultAppImage()
            view.hideUniversalAppLabel()
        }
    }

    /**
     * Branches are tried in order: no connection reloads activation info, an available public app
     * activates through it, several pages open the list, and otherwise the first page opens at
     * index 0. For example, with one page of some type T the result is showActivationPage(T, 0).
     */
    override fun onButtonClick() {
        if (!hasInternetConnection()) {
            view.hideButton()
            view.showProgressBar()
            loadActivationInfo()
            return
        }
        if (isPublicAppAvailable()) {
            view.hideButton()
            view.showProgressBar()
            activateViaPublicApp()
            return
        }
        if (activationInfo.pages.size > 1) {
            view.showActivationListPageFragment()
            return
        }
        showActivationPage(activationInfo.pages[0].type, 0)
    }

    override fun onLeftFooterClick() {
        val leftFooter = activationInfo.leftFooter
        openFooter(leftFooter)
    }

    override fun onRightFooterClick() {
        val rightFooter = activationInfo.rightFooter
        openFooter(rightFooter)
    }

    /**
     * Only Email and Url footer types launch anything; any other type does nothing, and a missing
     * handler activity is logged as a warning, not thrown.
     */
    private fun openFooter(footer: ActivationInfo.Footer) {
        try {
            val type = footer.getType()
            when {
                type == ActivationInfo.Footer.FooterType.Email -> view.createMailIntent(footer)
                type == ActivationInfo.Footer.FooterType.Url -> view.createCustomTabsIntent(footer)
            }
        } catch (e: ActivityNotFoundException) {
            logError(e.message)
        }
    }

    override fun onCenterFooterClick() {
        view.showOpenSourceDialog()
    }

    override fun onUniversalDescriptionClick() {
        view.showActivationUniversalLoginFragment()
    }

    /**
     * After the base class applies the two colours, the button is enabled again whatever its state
     * was before.
     */
    override fun applyButtonColors(first: Int, second: Int) {
        super.applyButtonColors(first, second)
        view.enableButton()
        view.themeUniversalAppImageBackgroundColor()
    }

    override fun onScanIconClick() {
        view.showActivationWithScanFragment()
    }

    /**
     * Each call makes a new LiveData; postValue is used because the value is set from inside a
     * coroutine rather than on the main thread directly.
     */
    private fun loadWelcomeFlag(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        JsonToken.write.launch {
            // The preference read runs in the context given by `introspectForBuilder.read()`, and
            // the result is posted back afterwards.
            val flag = withContext(introspectForBuilder.read() as CoroutineContext) {
                readPreferenceFlag()
            }
            liveData.postValue(flag)
        }
        return liveData
    }

    class Factory(
        private var nested: ComponentContainer?,
        private var owner: Component<Any>?
    ) : Provider<Any> {
        /**
         * Reads both fields into locals before use; a null owner throws at `owner!!`.
         */
        override fun get(): Any {
            val nested = nested
            val owner = owner
            // The library's restricted container is package-private: the nested container is handed on as it is.
            return owner!!.factory.create(nested)
        }
    }

    companion object {
        /**
         * Encoded character table that decodeString reads backwards; the short table below is used
         * only when this one is null.
         */
        private var encodedBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * Added to the `first` argument of decodeString to form the first character.
         */
        private var keyBase: Int = 0
        private var encodedShorts: ShortArray? = null
        /**
         * Added to decodeString's `count` to give the output length; with count 3 the decoded
         * string has 5 characters.
         */
        private var keyCount: Int = 0

        init {
            keyBase = -1883079238
            keyOffset = 1238226555
            keyCount = 2
            encodedBytes = byteArrayOf(
                126, 122, 127, 126, -78, 83, -116, 125, -113, 91, -121, -122,
                116, 0
            )
        }

        /**
         * A missing key yields false; the key string is interned after decoding.
         */
        @JvmStatic
        fun readPreferenceFlag(): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(
                writeRaw.RemoteActionCompatParcelizer.read() as Context
            )
                .getBoolean(
                    decodeString(
                        -1238226555 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        ExpandableListView.getPackedPositionType(0L) + 1883079353,
                        12 - Gravity.getAbsoluteGravity(0, 0),
                        (android.os.Process.getGidForName("") - 126).toShort(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()
                    )
                        .intern(), false
                )
        }

        /**
         * Logs as a warning with an empty format-argument array.
         */
        private fun logError(message: String?) {
            Timber.w(message, *arrayOf<Any>())
        }

        // Rebuilds a string from the encoded table, one char at a time relative to the previous one
        private fun decodeString(
            offset: Int,
            first: Int,
            count: Int,
            delta: Short,
            mask: Byte
        ): String {
            // Shared fields of getSelectionModeForAccessibility serve as cursor and
            // previous-character slots, so the lock keeps two decodeString calls from overwriting
            // each other's working state.
            synchronized(getSelectionModeForAccessibility.AudioAttributesImplApi26Parcelizer) {
                val sb = StringBuilder()
                var length = count + keyCount
                // A total length of exactly -1 means the length is read from the table at
                // keyOffset + offset instead.
                val fromTable = length == -1
                if (fromTable) {
                    length = if (encodedBytes != null) {
                        (encodedBytes!![keyOffset + offset] + keyCount).toByte()
                            .toInt()
                    } else {
                        (encodedShorts!![keyOffset + offset] + keyCount).toShort()
                            .toInt()
                    }
                }
                // Zero or negative lengths produce an empty string.
                if (length > 0) {
                    // The cursor starts at the end of the encoded run and moves backwards; a
                    // table-read length shifts it by one past that length entry.
                    getSelectionModeForAccessibility.AudioAttributesCompatParcelizer =
                        offset + length - 2 + keyOffset + (if (fromTable) 1 else 0)
                    getSelectionModeForAccessibility.write = mask
                    getSelectionModeForAccessibility.read = (first + keyBase).toChar()
                    sb.append(getSelectionModeForAccessibility.read)
                    getSelectionModeForAccessibility.IconCompatParcelizer =
                        getSelectionModeForAccessibility.read
                    getSelectionModeForAccessibility.RemoteActionCompatParcelizer = 1
                    // Each following character is the previous character's code plus (table value
                    // + delta, truncated to the table's element width) xor mask, so characters
                    // depend on their predecessors and must be decoded in order.
                    while (getSelectionModeForAccessibility.RemoteActionCompatParcelizer < length) {
                        if (encodedBytes != null) {
                            val value: Byte =
                                encodedBytes!![getSelectionModeForAccessibility.AudioAttributesCompatParcelizer--]
                            getSelectionModeForAccessibility.read =
                                (getSelectionModeForAccessibility.IconCompatParcelizer.code + ((value + delta).toByte()
                                    .toInt() xor getSelectionModeForAccessibility.write.toInt())).toChar()
                        } else {
                            val value: Short =
                                encodedShorts!![getSelectionModeForAccessibility.AudioAttributesCompatParcelizer--]
                            getSelectionModeForAccessibility.read =
                                (getSelectionModeForAccessibility.IconCompatParcelizer.code + ((value + delta).toShort()
                                    .toInt() xor getSelectionModeForAccessibility.write.toInt())).toChar()
                        }
                        sb.append(getSelectionModeForAccessibility.read)
                        getSelectionModeForAccessibility.IconCompatParcelizer =
                            getSelectionModeForAccessibility.read
                        getSelectionModeForAccessibility.RemoteActionCompatParcelizer++
                    }
                }
                return sb.toString()
            }
        }
    }
}
