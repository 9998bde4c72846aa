/*
 * Revokes an account's invitation token and reports the outcome to a RevokeListener while the
 * given lifecycle owner is active. Each loadAccount call gets a fresh account model, starts the
 * revoke request, and wraps its LiveData in a MediatorLiveData. That mediator tags every emission
 * with the listener, and one shared observer routes the result.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import com.prirero.android.activation.account.AccountDataModel
import com.prirero.android.activation.account.AccountDataSource
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.models.result.NetworkResult
import kotlin.Pair

class NonBlockingInputFeeder private constructor(private val lifecycleOwner: LifecycleOwner, repository: EventRepository) : ByteBufferFeeder.AccountLoader {

    /**
     * The public constructor supplies JsonToken.RatingCompat() as the repository.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this(
            lifecycleOwner = lifecycleOwner,
            repository = JsonToken.RatingCompat()
    )

    override fun loadAccount(account: DBAccount, listener: ByteBufferFeeder.RevokeListener) {
        // A new account model is fetched on every call rather than kept in a field.
        val accountModel: AccountDataModel<out AccountDataSource> = hexToChar.read()

        // A null token is sent as an empty string, so the request is still made.
        val result = accountModel.revokeTokenInvitation(account.token ?: "")
        // Pairs every result with the listener before it reaches the observer
        val mapped = MediatorLiveData<Pair<ByteBufferFeeder.RevokeListener?, NetworkResult<*>>>()
        mapped.addSource(result) { mapped.value = listener to it }
        // Each call adds another mediator, all observed by the same callback; they stop delivering
        // when the owner's lifecycle ends, as LiveData observation does.
        mapped.observe(lifecycleOwner, callback)
    }

    /**
     * Built once on first use, so every load shares this single observer instance.
     */
    private val callback by lazy {
        Observer<Pair<ByteBufferFeeder.RevokeListener?, NetworkResult<*>>> { pair ->
            val listener = pair.first
            val status = pair.second
            // A null listener still gets logging, but no success or error callback.
            when (status) {
                is NetworkResult.Success -> {
                    listener?.onRevokeSuccess()
                }
                is NetworkResult.Error -> {
                    Timber.e(status.exception)
                    listener?.onRevokeError(status.httpCode)
                }
                is NetworkResult.Loading -> {
                    // Loading emissions only log; the listener hears nothing until Success or
                    // Error arrives.
                    Timber.d("revoking invitation token...")
                }
            }
        }

    }

}
