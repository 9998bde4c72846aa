package com.prirero.android.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The login configuration of a brand (central service `login-config/<brand>`, or the asset
 * login_conf_fallback.json): the activation pages offered, the welcome page's footers and the
 * texts (i18n) that override the app's translations. Names are read in snake_case.
 */
class ActivationInfo : Serializable {
    /** Left uninitialised when the configuration has none, which the loader treats as a failure. */
    lateinit var pages: List<ActivationType>
    var leftFooter: Footer = Footer()
    var rightFooter: Footer = Footer()
    var showFoss = false
    var universalAppMode = false
    var publicApp = false
    var publicAppUrl: String? = null
    var i18n: Map<String, Any>? = null

    /** One activation page; its texts are translation keys. */
    class ActivationType : Serializable {
        var type: String = ""
        var title: String? = null
        var text: String? = null
        var endpoint: String? = null
        var form: Map<String, Field> = emptyMap()
        var placeholder: String? = null
        var hint: String? = null
        var emailPlaceholder: String? = null
        var emailDescription: String? = null
        var continueLabel: String? = null
        var activationButtonTitle: String? = null
        var activationListTitle: String? = null
        var requireLegalConsent = false
        var paxField: String? = null
        var manualLogin: String? = null
        var magicLinkTitle: String? = null
        var passwordPlaceholder: String? = null
        var loginButtonTitle: String? = null
        var signUpButtonTitle: String? = null
        var passwordLabel: String? = null
        var confirmPasswordLabel: String? = null
        var hintPasswordKey: String? = null
        var emailFormCreateTitle: String? = null
        var emailFormUpdateTitle: String? = null
        var emailResendDialogTitle: String? = null
        var emailResendDialogMessage: String? = null
        var confirmationTitle: String? = null
        var confirmationText: String? = null
        var confirmationOpenEmailButton: String? = null
        var confirmationSecondaryText: String? = null
        var confirmationSecondaryButtonTitle: String? = null
        var signUpConfirmationTitle: String? = null
        var signUpConfirmationText: String? = null
        var signUpConfirmationOpenEmailButton: String? = null
        var signUpConfirmationSecondaryText: String? = null
        var signUpConfirmationSecondaryButtonTitle: String? = null
        var passwordResetConfirmationTitle: String? = null
        var passwordResetConfirmationText: String? = null
        var passwordResetConfirmationOpenEmailButton: String? = null
        var passwordResetConfirmationSecondaryText: String? = null
        var passwordResetConfirmationSecondaryButtonTitle: String? = null
    }

    /** The page types, by the id the configuration gives in a page's `type`. */
    enum class Type(val id: String) {
        Standard("standard"), StandardPlus("standard_plus"), AccountLogin("account_login"), PublicLogin("public_login"),
        ThirdPartyLogin("third_party_login"), Sso("sso"), PublicApp("public_app")
    }

    /** A form field of a page; fields are shown by ascending order. */
    class Field : Serializable, Comparable<Field> {
        var type: String? = null
        var label: String = ""
        var placeholder: String = ""
        var optional = false
        var order = 0
        var values: List<Value> = emptyList()

        override fun compareTo(other: Field) = order.compareTo(other.order)

        enum class FieldType {
            Textfield, Number, Password, Email, Select;

            companion object {
                /** An unknown type, or none, is a text field. */
                @JvmStatic
                fun fromString(type: String?): FieldType = when (type?.lowercase()) {
                    "number" -> Number
                    "password" -> Password
                    "email" -> Email
                    "select" -> Select
                    else -> Textfield
                }
            }
        }
    }

    /** A choice of a select field: what is sent, and what is shown. */
    class Value : Serializable {
        var identifier: String? = null
        var text: String? = null

        override fun toString() = text ?: identifier.orEmpty()
    }

    /** A welcome page footer: a label that writes an e-mail or opens an address. */
    class Footer : Serializable {
        var title: String? = null
        @JsonProperty("type")
        private var type: FooterType? = null
        var email: String? = null
        var subject: String? = null
        var body: String? = null
        var url: String? = null

        fun getType(): FooterType? = type

        enum class FooterType {
            @JsonProperty("email") Email,
            @JsonProperty("url") Url
        }
    }
}
