package o

import com.prirero.android.domain.db.dto.DBAccount

suspend fun reportOverflowInt.saveEmailAccount(email: String, token: String, callback: () -> Unit) {
    // The email goes into eid and the token into pid.
    val account = DBAccount(
        eid = email,
        type = DBAccount.Type.Email,
        age = writeRaw.RemoteActionCompatParcelizer.read().write(),
        pid = token
    )
    repository.IconCompatParcelizer(account)

    // Runs only after the account is handed to the repository; if that throws, the callback is
    // skipped.
    callback()
}
