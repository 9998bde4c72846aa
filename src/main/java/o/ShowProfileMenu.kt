/*
 * Shows a popup menu for one participant after asking the app-script layer for that peer's
 * business-card state. show suspends until the request-states flow ends. It then builds the menu
 * with translated titles and hides the business-card item unless the peer's state is "none". Item
 * clicks go to the view model's openDocument, openNewMessage or sendRequest, and dismissing the
 * menu clears both listeners.
 */
package o

import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import com.bosch.boschevent.R
import com.prirero.android.models.AppScriptInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ShowProfileMenu(
    private val peerId: String,
    private val viewModel: ParticipantsViewModel,
    private val userName: String,
    private val anchor: View,
) {
    suspend fun show() {
        // Starts visible. An error in the flow hides the item, and a result with no states map
        // leaves the current value unchanged.
        var businessCardVisible = true
        // collect waits for the whole flow to complete, so the menu appears only after the state
        // request finishes or fails.
        viewModel.appScriptsExecutor.executeAppScriptFlow<Map<String, Any>>(
            appScriptInfo = AppScriptInfo(
                "business-cards/request-states",
                mapOf("peerIds" to arrayOf(peerId))
            )
        )
            .catch { businessCardVisible = false }
            .collect { result ->
                (result["states"] as? Map<*, *>)?.let { states ->
                    businessCardVisible = "none" == states[peerId] as? String
                }
            }

        val showProfileText = StreamReadException.RemoteActionCompatParcelizer(
            viewModel.trHelper.translate("video_calls.labels.open_profile"),
            mapOf("fname" to userName)
        )
        PopupMenu(
            ContextThemeWrapper(anchor.context, R.style.videoCallPaxPopupMenuStyle),
            anchor
        ).apply {
            inflate(R.menu.menu_pax)
            // PopupMenu.setForceShowIcon exists only from Android API 29.
            setForceShowIcon(true)

            menu.findItem(R.id.show_profile)?.title = showProfileText
            menu.findItem(R.id.business_cards)?.title =
                viewModel.trHelper.translate("video_calls.labels.add_to_contacts")
            menu.findItem(R.id.send_message)?.title =
                viewModel.trHelper.translate("video_calls.labels.send_message")
            // Applied after the titles. The item shows only when the peer's state string is
            // exactly "none".
            menu.findItem(R.id.business_cards)?.isVisible = businessCardVisible

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.show_profile -> viewModel.openDocument(peerId)
                    R.id.send_message -> viewModel.openNewMessage(peerId)
                    R.id.business_cards -> viewModel.sendRequest(peerId)
                }
                // Every click is reported as handled, including ids matched by no branch.
                return@setOnMenuItemClickListener true
            }
            // Clearing the listeners drops the lambdas that hold viewModel and peerId once the
            // menu closes.
            setOnDismissListener { menu ->
                menu.setOnMenuItemClickListener(null)
                menu.setOnDismissListener(null)
            }
        }.show()
    }
}
