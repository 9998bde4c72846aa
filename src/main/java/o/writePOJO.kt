/*
 * Gives the activation data source its two login calls; they differ only in the class that the
 * repository parses the posted form's answer into.
 */
package o

import androidx.lifecycle.liveData
import com.prirero.android.activation.data.ActivationDataSource
import com.prirero.android.activation.data.ActivationRepository
import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import com.prirero.android.activation.data.TplInvitationResponse
import com.prirero.android.activation.data.createActivationRepository
import com.prirero.android.models.result.NetworkResult

/** Posts the forms through the repository, answering Loading then the result. */
class writePOJO(private val repository: ActivationRepository = createActivationRepository()) : ActivationDataSource {
    /**
     * The liveData block starts only when the result is observed and runs on the repository's I/O
     * context, so an observer gets Loading before the post returns.
     */
    override fun publicLogin(endpoint: String, branding: String, params: Map<String, String>) = liveData(repository.ioContext) {
        emit(NetworkResult.Loading)
        emit(repository.post(endpoint, branding, params, DsPublicLoginExtraResponse::class.java))
    }

    override fun thirdPartyLogin(endpoint: String, branding: String, params: Map<String, String>) = liveData(repository.ioContext) {
        emit(NetworkResult.Loading)
        // Same steps as publicLogin, but the answer is parsed as TplInvitationResponse.
        emit(repository.post(endpoint, branding, params, TplInvitationResponse::class.java))
    }
}
