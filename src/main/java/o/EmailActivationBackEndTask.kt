package o

import com.prirero.android.activation.data.DsEmailActivationResponse
import com.prirero.android.activation.data.createActivationRepository
import com.prirero.android.models.ActivationInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.tasks.BackEndTask
import com.prirero.android.tasks.BackEndTask.BackEndException

/**
 * Asks the central service to e-mail a PIN: the address and the request id (params 0 and 1) are
 * posted to the standard activation page's endpoint. An error answer becomes a BackEndException
 * with its HTTP code, which goes to [onFailure].
 */
abstract class EmailActivationBackEndTask : BackEndTask<String, Void, DsEmailActivationResponse>() {
    override fun doInBackground(vararg params: String): DsEmailActivationResponse {
        val endpoint = ActivationPagePresenter.findActivationType(ActivationInfo.Type.Standard.id).endpoint.orEmpty()
        val body = mapOf("email" to params[0], "request_id" to params[1])
        return when (val result = createActivationRepository().post(endpoint, writeRaw.read.brand(), body, DsEmailActivationResponse::class.java)) {
            is NetworkResult.Success -> result.data
            is NetworkResult.Error -> throw result.httpCode?.let { BackEndException(it, result.exception.message) } ?: BackEndException(result.exception.message, result.exception)
            NetworkResult.Loading -> throw IllegalStateException()
        }
    }

    override fun showError(e: BackEndException) = onFailure(e)

    /** A failure the back end answered; by default it is logged as BackEndTask does. */
    open fun onFailure(e: BackEndException) = super.showError(e)
}
