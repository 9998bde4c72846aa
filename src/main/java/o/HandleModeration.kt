/*
 * Routes text to moderation or direct submission per session flag.
 */
package o

suspend fun PollViewModel.handleModeration(text: String, is3rdParty: Boolean) {
    if (qnaModerationEnabled) {
        moderate(text, is3rdParty)
    } else {
        submit(text, is3rdParty)
    }
}
