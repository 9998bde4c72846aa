package o

/** The central service's account and invitation-token addresses. */
object ApiEndpoints {
    fun signInPath() = nextIntValue.write() + "account/signin"

    fun signUpPath() = nextIntValue.write() + "account/signup"

    fun checkExistsPath() = nextIntValue.write() + "account/exists"

    fun revokeTokenPath() = nextIntValue.write() + "tokens/invitations/revoke"

    fun validateTokenPath() = nextIntValue.write() + "tokens/invitations/validate"
}
