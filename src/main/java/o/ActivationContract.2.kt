package o

import androidx.compose.foundation.MutatePriority
import com.prirero.android.legalrequirements.data.LegalRequirement

/**
 * Groups the view and callback interfaces the activation screen is built from.
 */
interface ActivationContract {

    interface ActivationView: _constructError.write {
        fun openActivationUrl(endPoint: String)
        fun addPrireRoPolicies(legalRequirements: ArrayList<LegalRequirement>)
    }

    interface Callback: _constructError.RemoteActionCompatParcelizer {
        fun execute()
    }

     suspend fun mutate(mutatePriority: MutatePriority, block: suspend getValueAsBoolean.() -> Unit)

}
