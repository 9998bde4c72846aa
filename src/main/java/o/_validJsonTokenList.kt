/*
 * Loads pages of rows for a paginated list from a remote endpoint of the active event, using a
 * string bookmark as the page key. The base URL is built once, at construction, from the active
 * event's node URL and eid through a method looked up by reflection. If there is no active event,
 * the base URL stays empty and every load fails. Each load builds a URL from the path, bookmark,
 * search query and filters and sends it through the repository. The documents in a successful
 * response become rows through the mapper taken from the nav doc.
 */
package o

import android.net.Uri
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.fragments.paginatedlist.PaginatedListError
import com.prirero.android.models.navdoc.RenderableNavDoc
import com.prirero.android.models.result.NetworkResult
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo

/**
 * custom generic navdocs paging source
 */
internal class _validJsonTokenList(
    navDoc: RenderableNavDoc,
    private val prireRoRepository: EventRepository,
    private val path: String,
    private val searchQuery: String,
    private val filters: Map<String, List<String>>,
) : PagingSource<String, BaseRowInfo>() {

    private val rowInfoMapper = getAndClear<BaseRowInfo>(navDoc)
    /**
     * Evaluated only once, at construction, so an event that becomes active later is not picked up
     * by this source.
     */
    private val baseUrl: String = if (prireRoRepository.hasActiveEvent) {
        val event: PrireRoEvent = prireRoRepository.activeEvent
        val nodeUrl = event.nodeUrl
        val eid = event.eid
        // resolved reflectively through a class loaded at runtime
        try {
            (nextToken.read(
                ((Process.getThreadPriority(0) + 20) shr 6) + 32,
                KeyEvent.getDeadChar(0, 0),
                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 29535).toChar(),
            ) as Class<*>)
                .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                .invoke(null, nodeUrl, eid) as String
        } catch (e: Throwable) {
            // Reflective invocation wraps the target's exception, so the cause is rethrown to
            // surface the method's own error, which makes construction fail.
            throw e.cause ?: e
        }
    } else {
        ""
    }

    /**
     * The key is null on the first load, and buildUrl then adds no bookmark parameter.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, BaseRowInfo> {
        return when (baseUrl.isEmpty()) {
            true -> LoadResult.Error(Throwable("Event url is empty"))
            else -> when (val result = prireRoRepository.RemoteActionCompatParcelizer(buildUrl(params.key))) {
                is NetworkResult.Error -> LoadResult.Error(result.exception)
                // Loading is not a final result, so it is reported as an error instead of being
                // turned into a page.
                NetworkResult.Loading -> LoadResult.Error(Throwable("Loading shouldn't be emitted in RemotePagingSource"))
                is NetworkResult.Success -> result.toPage()
            }
        }
    }

    private fun NetworkResult.Success<Map<String, Any>>.toPage(): LoadResult<String, BaseRowInfo> {
        val documents: MutableList<BaseRowInfo> = mutableListOf()
        // Returns an error if "documents" is missing or is not a list.
        val inputJson = data["documents"] as? List<Map<*, *>>
            ?: return LoadResult.Error(Throwable("Could not calculate row info"))

        inputJson.forEach {
            val format = it["_id"] ?: ""
            // The mapper gets the raw document plus its "_id", which is an empty string when
            // absent; documents it maps to null are dropped.
            val doc = rowInfoMapper.AudioAttributesCompatParcelizer(
                mapOf("doc" to it, "_id" to format),
            )
            doc?.let { documents.add(doc) }
        }

        return when (documents.isNotEmpty()) {
            true -> {
                // A missing or empty "bookmark" gives a null next key, which ends paging. The
                // previous key is always null, so paging only moves forward.
                val next = (data["bookmark"] as? String)?.takeIf { it.isNotEmpty() }
                LoadResult.Page(documents, null, next)
            }

            else -> when {
                // A search query takes precedence, so with both a query and filters set the error
                // reports no results for the search.
                searchQuery.isNotEmpty() -> LoadResult.Error(PaginatedListError.NoResultsForSearchQuery)
                filters.isNotEmpty() -> LoadResult.Error(PaginatedListError.NoResultsForFilters)
                else -> LoadResult.Error(PaginatedListError.NoData)
            }
        }
    }

    /**
     * Example: with path "/items", bookmark "b1", search "x" and filters type to [a, b] plus tag
     * to [], this appends the segment items and the parameters bookmark=b1, search=x and type=a,b;
     * tag is skipped.
     */
    private fun buildUrl(bookmark: String?): String {
        // appendEncodedPath does not encode the path, so the path must already be encoded; the
        // leading slash is stripped to avoid an empty segment.
        val builder = Uri.parse(baseUrl)
            .buildUpon()
            .appendEncodedPath(path.removePrefix("/"))
            .apply {
                bookmark?.takeIf { it.isNotEmpty() }?.let { appendQueryParameter("bookmark", it) }
                searchQuery.takeIf { it.isNotEmpty() }?.let { appendQueryParameter("search", it) }

                filters.takeIf { it.isNotEmpty() }?.forEach {
                    if (it.value.isNotEmpty()) {
                        appendQueryParameter(it.key, it.value.joinToString(","))
                    }
                }
            }
        return builder.build().toString()
    }

    /**
     * The empty key is treated like no bookmark in buildUrl, so a refresh reloads from the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<String, BaseRowInfo>): String {
        return ""
    }
}
