/*
 * Declares contracts for an email account step: the view extends _constructError.write, shows
 * existing or new accounts, input hints and field errors, returns the typed email and receives
 * legal requirements; the outer interface returns a Long and a setLastBaselineToBottomHeight.
 */
package o

import com.prirero.android.legalrequirements.data.LegalRequirement

import java.util.ArrayList

interface appendOffsetDescription {

    interface AudioAttributesCompatParcelizer : _constructError.RemoteActionCompatParcelizer {
        fun write()

        fun read(id: String)

        fun read()
    }

    interface write : _constructError.write {

        fun showExistingAccount(email: String)

        fun showNewAccount(email: String)

        fun displayEmailInputHint(emailInputHint: String)

        fun showErrorOnEmailInputField(errorMessage: String)

        fun getEmailInputValue(): String

        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)

    }

    fun AudioAttributesCompatParcelizer(): Long

    fun read(): setLastBaselineToBottomHeight

}
