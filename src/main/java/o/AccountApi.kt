/*
 * Builds account and invitation-token endpoint URLs and turns OkHttp responses into parsed values
 * or thrown errors. Each path getter re-reads nextIntValue.write() on every access, so a changed
 * base shows up on the next call. handleResponse hands the body of a 200 reply to parse and passes
 * any other status to handleError, which by default throws with the status message.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Neither dispatcher is used by this class's own methods; they are kept for subclasses and
 * callers.
 */
open class AccountApi(
    protected val uiDispatcher: CoroutineDispatcher = introspectForBuilder.RemoteActionCompatParcelizer(),
    val ioDispatcher: CoroutineDispatcher = introspectForBuilder.read()
) {
    companion object {
        /** Each path is under the central service's current address. */
        private val API_CHECK_EXISTS: String get() = nextIntValue.write().trimEnd('/') + "/account/exists"
        fun checkExistsPath(): String {
            return API_CHECK_EXISTS
        }

        private val API_SIGNIN: String get() = nextIntValue.write().trimEnd('/') + "/account/signin"
        fun signInPath(): String {
            return API_SIGNIN
        }

        private val API_SIGNUP: String get() = nextIntValue.write().trimEnd('/') + "/account/signup"
        fun signUpPath(): String {
            return API_SIGNUP
        }

        private val API_TOKEN_REVOKE: String get() =
            nextIntValue.write().trimEnd('/') + "/tokens/invitations/revoke"
        fun revokeTokenPath(): String {
            return API_TOKEN_REVOKE
        }

        private val API_TOKEN_VALIDATE: String get() =
            nextIntValue.write().trimEnd('/') + "/tokens/invitations/validate"
        fun validateTokenPath(): String {
            return API_TOKEN_VALIDATE
        }

        private val API_PASSWORD_RESET: String get() =
            nextIntValue.write().trimEnd('/') + "/account/password/reset"
        fun resetPasswordPath(): String {
            return API_PASSWORD_RESET
        }

        private val API_PASSWORD_CHANGE: String get() =
            nextIntValue.write().trimEnd('/') + "/account/password/change"
        fun changePasswordPath(): String {
            return API_PASSWORD_CHANGE
        }

        private val API_PASSWORD_CHECK: String get() =
            nextIntValue.write().trimEnd('/') + "/account/password/check"
        fun checkPasswordPath(): String {
            return API_PASSWORD_CHECK
        }
    }

    /**
     * The body is closed after parse or handleError returns or throws, so parse must read
     * everything it needs before it returns.
     */
    fun <T> handleResponse(
        response: Response,
        parse: (ResponseBody) -> T,
        handleError: (Response) -> T = this::handleResponseFail
    ): T {
        try {
            return if (response.code == 200) {
                // A 200 reply with no body throws here, and the finally block still runs.
                val body = response.body ?: throw Throwable("Response is empty!")
                parse(body)
            } else {
                handleError(response)
            }
        } finally {
            closeResponse(response)
        }
    }

    private fun closeResponse(response: Response) {
        response.body?.close()
    }

    private fun <T> handleResponseFail(response: Response): T {
        throw Throwable(response.message)
    }
}
