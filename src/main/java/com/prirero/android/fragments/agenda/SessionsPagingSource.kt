/*
 * Loads agenda rows page by page for Paging. Each load fills in the data source's path, headers
 * and params from renderValues, adds the page key and any search text and filters, sends the
 * request, and turns the "response" list into rows. Paging only moves forward, and the last row
 * gives the next key. Every failure is logged and becomes a LoadResult.Error.
 */
package com.prirero.android.fragments.agenda

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.models.DataSource
import com.prirero.android.models.agenda.BaseAgendaRowInfo
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.RenderValues
import kotlinx.coroutines.withContext
import o.EventRepository
import o.JsonToken
import o.StreamReadException
import o.nextToken
import timber.log.Timber

class SessionsPagingSource(
    private val agendaProvider: AgendaProvider,
    private val firstPage: Map<String, Any>,
    private val repository: EventRepository = JsonToken.RatingCompat(),
    private val renderValues: RenderValues = RenderValues(),
) : PagingSource<Map<String, Any>, BaseAgendaRowInfo>() {

    override fun getRefreshKey(state: PagingState<Map<String, Any>, BaseAgendaRowInfo>): Map<String, Any>? {
        // A null key makes a refresh start again from firstPage
        return null
    }

    override suspend fun load(params: LoadParams<Map<String, Any>>): LoadResult<Map<String, Any>, BaseAgendaRowInfo> {
        return try {
            // The first load has no key, so firstPage seeds it; later loads use the nextKey of the
            // page before.
            val page = params.key ?: firstPage

            val agendaResponse = buildRequest(page)

            // A missing active event also ends up here, since buildRequest then returns an empty
            // list, so that case becomes an Error, not an empty page.
            if (agendaResponse.isEmpty()) {
                throw IllegalStateException("Empty list.")
            }

            // A null nextPage on the last row ends appending, and prevKey is always null, so pages
            // are never loaded backwards.
            LoadResult.Page(
                data = agendaResponse,
                prevKey = null,
                nextKey = agendaResponse.lastOrNull()?.nextPage
            )
        } catch (e: Exception) {
            // The real cause is logged only; callers see a generic message.
            Timber.e(e)
            LoadResult.Error(Exception("Impossible to load requested agenda page."))
        }
    }

    @Suppress("ThrowableNotThrown")
    private suspend fun buildRequest(page: Map<String, Any>): List<BaseAgendaRowInfo> {
        if (!repository.hasActiveEvent)
            return listOf()

        val activeEvent = repository.activeEvent
        val agendaNavDoc = agendaProvider.getAgendaNavDoc()
        val dataSource = agendaNavDoc.dataSource
        val serverUrl = activeEvent.nodeUrl
        val eid = activeEvent.eid
        val renderedJsPath = getRenderedString(dataSource.jsPath)

        // The endpoint is built by a method resolved at runtime from the node url, eid and rendered js path
        val endpoint = try {
            (nextToken.read(
                KeyEvent.getModifierMetaStateMask().toByte() + 33,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                (29535 - TextUtils.indexOf("", "", 0, 0)).toChar()
            ) as Class<*>)
                .getMethod("RemoteActionCompatParcelizer", String::class.java, String::class.java, String::class.java)
                .invoke(null, serverUrl, eid, renderedJsPath) as String
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so its
            // cause is rethrown to show the real failure.
            throw e.cause ?: e
        }

        val sourceHeaders = getRenderedHeaders(dataSource)

        // The data source params are copied, so adding page, search and filters leaves the shared
        // nav doc as it was.
        val params = HashMap<String, Any>(agendaNavDoc.dataSource.params)
        params["page"] = page

        agendaProvider.getSearchText()?.let {
            params["search"] = it
        }
        agendaProvider.getFilters()?.let {
            params["filters"] = it
        }

        // Values are filled in before buildParams, so the added page, search and filters entries
        // are filled in too.
        @Suppress("UNCHECKED_CAST") val requestParams = repository.buildParams(getRenderedParams(params)) as Map<String, Any>

        // The request runs on the repository dispatcher and only its result comes back to the
        // caller's context.
        return when (val response = withContext(repository.dispatcher) {
            repository.requestWithParams(endpoint, requestParams, sourceHeaders)
        }) {
            is NetworkResult.Success -> {
                // A missing "response" entry fails on !!, and an unknown result type throws; load
                // turns both into an Error.
                return ObjectMapperFactory.getObjectMapper().convertValue(
                    (response.data as Map<*, *>)["response"]!!, object : TypeReference<List<BaseAgendaRowInfo>>() {})
            }
            is NetworkResult.Error -> throw response.exception
            else -> throw IllegalStateException("Impossible to parse query")
        }
    }

    private fun getRenderedString(value: String) = StreamReadException.RemoteActionCompatParcelizer(value, renderValues)!!

    /**
     * Both header names and values are filled in, so two names that fill in to the same text keep
     * only the later value; a null header map gives an empty result.
     */
    fun getRenderedHeaders(dataSource: DataSource): Map<String, String> {
        val sourceHeaders = HashMap<String, String>()

        (dataSource.sourceHeaders ?: emptyMap()).forEach { (headerNameTemplate, headerValueTemplate) ->
            val headerName = StreamReadException.RemoteActionCompatParcelizer(headerNameTemplate, renderValues)!!
            val headerValue = StreamReadException.RemoteActionCompatParcelizer(headerValueTemplate, renderValues)!!

            sourceHeaders[headerName] = headerValue
        }

        return sourceHeaders
    }

    /**
     * Fills in the values in the whole params map and fails on !! if the result is null.
     */
    fun getRenderedParams(params: Map<String, Any>): Map<String, Any> =
        StreamReadException.read(params, renderValues)!!
}
