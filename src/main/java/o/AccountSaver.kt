/*
 * Builds an Email-type DBAccount whose id is email and whose token is token, saves it, then
 * invokes callback.
 */
package o

import com.prirero.android.domain.db.dto.DBAccount

suspend fun reportOverflowInt.saveEmailAccount(email: String, token: String, callback: () -> Unit) {
    val account = DBAccount(
        id = email,
        type = DBAccount.Type.Email,
        branding = writeRaw.RemoteActionCompatParcelizer.read().brand(),
        token = token
    )
    repository.saveAccount(account)

    callback()
}
