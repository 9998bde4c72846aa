package o

import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.analytics.properties.LoginProperty

/**
 * Base of the login pages' presenters: the page's activation type, its texts, the brand's legal
 * policies and the login tracking, on top of the activation page presenter.
 */
open class currentName(view: _constructError.write, brandingManager: matchElement) : ActivationPagePresenter(view, brandingManager) {
    fun AudioAttributesImplBaseParcelizer(typeId: String) = findActivationType(typeId)
    @JvmName("activationTypeOf") fun String.AudioAttributesImplBaseParcelizer() = findActivationType(this)

    /** Translates with the activation's own texts first. */
    fun AudioAttributesImplApi26Parcelizer(key: String?) = translate(key)
    @JvmName("translated") fun String?.AudioAttributesImplApi26Parcelizer() = translate(this)

    /** Translates with the app's texts only. */
    fun `MediaBrowserCompat$ItemReceiver`(key: String) = strings.translate(key)
    @JvmName("appTranslated") fun String.`MediaBrowserCompat$ItemReceiver`() = strings.translate(this)

    fun MediaMetadataCompat() = loadLegalRequirements()
    fun `MediaBrowserCompat$SearchResultReceiver`() = allRequirementsAccepted()
    fun MediaDescriptionCompat() = brandDescription()
    fun write(type: ActivationInfo.Type, state: LoginProperty.State, signUps: Int?) = trackActivation(type, state, signUps)
    /** The kind of the page; an unknown one counts as the standard e-mail page. */
    fun ActivationInfo.ActivationType.getType() = ActivationInfo.Type.values().firstOrNull { it.id == type } ?: ActivationInfo.Type.Standard

    companion object {
        fun t_() = legalRequirements
        /** The accepted policies are stored before a login is sent. */
        fun ResultReceiver() = storeAcceptedRequirementIds()
    }
}
