package o

import com.prirero.android.legalrequirements.data.LegalRequirement

/** The single sign-on page: its button opens the page's endpoint in a custom tab. */
interface isExpectedNumberIntToken {
    interface AudioAttributesCompatParcelizer : _constructError.write {
        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
        fun openActivationUrl(endPoint: String?)
    }

    /** The presenter; IconCompatParcelizer() is told that a policy box changed. */
    interface IconCompatParcelizer : _constructError.RemoteActionCompatParcelizer {
        fun IconCompatParcelizer()
    }
}
