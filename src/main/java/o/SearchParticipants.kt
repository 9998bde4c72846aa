package o

import com.prirero.android.models.AppScriptInfo
import kotlinx.coroutines.flow.firstOrNull

suspend fun CharacterEscapes.searchParticipants(searchTerm: String?) {
    val executor = appScriptsExecutor()
    // A null search term is sent as an empty string.
    val info = AppScriptInfo("chats/participants_search", mapOf("searchTerm" to (searchTerm ?: "")))
    // Script execution runs on the executor's dispatcher; no result skips loadQuery.
    executor.executeAppScriptFlow<List<Map<String, Any>>>(info)
        .firstOrNull()
        ?.let { list -> loadQuery(searchTerm, list) }
}
