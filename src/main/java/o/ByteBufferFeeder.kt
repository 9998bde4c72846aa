/*
 * Declares a revoke result callback, a loader that reports an account's revoke through it, and a
 * mutable payload with a count.
 */
package o

import com.prirero.android.domain.db.dto.DBAccount

interface ByteBufferFeeder {
    interface RevokeListener {
        fun onRevokeSuccess()

        /**
         * errorCode is nullable, so an error can arrive without a code.
         */
        fun onRevokeError(errorCode: Int?)
    }

    interface AccountLoader {
        fun loadAccount(sessionOwner: DBAccount, listener: RevokeListener)
    }

    var payload: hasNonNull<*>
    var count: Int
}
