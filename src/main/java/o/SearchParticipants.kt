package o

import com.prirero.android.models.AppScriptInfo
import kotlinx.coroutines.flow.flowOn

suspend fun CharacterEscapes.searchParticipants(searchTerm: String?) {
    val executor = appScriptsExecutor()
    // A null search term is sent as an empty string.
    val info = AppScriptInfo("chats/participants_search", mapOf("searchTerm" to (searchTerm ?: "")))
    val searchFlow = ConvertingFlow(executor.executeAppScriptRawFlow(info), SearchResultTypeReference())
        .flowOn(executor.dispatcher)
    // Script execution runs on the executor's dispatcher; a null result skips onSearchResults.
    searchFlow
        .collectOrNull()
        ?.let { list -> onSearchResults(searchTerm, list) }
}
