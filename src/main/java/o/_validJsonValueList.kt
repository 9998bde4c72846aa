/*
 * Fetches filter definitions for a path from the active event's endpoint, and keeps a map from
 * path to Filters in a state flow. The base URL is recomputed on every access, so it follows
 * changes to the active event. read builds the URL, sends a GET and turns the JSON list into
 * Filters, or returns null. read does not touch the state: addPath and addPathFilters replace one
 * entry with a compare-and-set loop.
 */
package o

import android.graphics.ImageFormat
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.models.result.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class _validJsonValueList(private val prireRoRepository: EventRepository = JsonToken.RatingCompat()) {

    /**
     * Writers always replace the whole map, so collectors of readOnlyState see each change as a
     * new value.
     */
    val _state = MutableStateFlow(emptyMap<String, Filters>())
    val readOnlyState: StateFlow<Map<String, Filters>> = _state.asStateFlow()

    /**
     * Each access repeats the reflective call, and read accesses it twice.
     */
    private val baseUrl: String
        get() = if (prireRoRepository.hasActiveEvent) {
            val event: PrireRoEvent = prireRoRepository.activeEvent
            val nodeUrl = event.nodeUrl
            val eid = event.eid
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // resolved reflectively through a class loaded at runtime
            try {
                (nextToken.read(
                    31 - KeyEvent.getModifierMetaStateMask().toByte(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                    (ImageFormat.getBitsPerPixel(0) + 29536).toChar(),
                ) as Class<*>)
                    .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java)
                    .invoke(null, nodeUrl, eid) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            ""
        }

    suspend fun read(path: String, filters: List<String>): Filters? {
        if (baseUrl.isNotEmpty()) {
            val url = Uri.parse(baseUrl)
                .buildUpon()
                .appendEncodedPath(path.removePrefix("/"))
                .apply {
                    // All filters go into one "filters" parameter joined by commas, for example
                    // [a, b] gives filters=a,b; an empty list adds nothing.
                    filters.takeIf { it.isNotEmpty() }?.let {
                        appendQueryParameter("filters", it.joinToString(","))
                    }
                }
                .build()
                .toString()

            // The answer is a JSON list; a failed request or an unreadable answer gives null.
            @Suppress("UNCHECKED_CAST")
            val rows = runCatching {
                EventRepository.objectMapper.readValue(prireRoRepository.sendRequest("GET", url), List::class.java) as List<Map<String, Any>>
            }
            return rows.getOrNull()?.let { NetworkResult.Success(it).toConvertNumber() }
        }
        return null
    }

    /**
     * If another writer changed the state between the read and the write, compareAndSet fails and
     * the loop retries on the new map, so updates to other paths are kept. Any existing entry for
     * this path is reset to empty Filters.
     */
    fun addPath(path: String) {
        do {
            val currentValue = _state.value
            val newValue = currentValue.toMutableMap().apply {
                put(path, Filters(emptyMap()))
            }
        } while (!_state.compareAndSet(currentValue, newValue))
    }

    /**
     * Drops entries without a string "key" or with missing or empty "options"; with duplicate keys
     * the later one wins. Example: key color with [red] and key "" with [x] gives {color: [red]}.
     */
    private fun NetworkResult.Success<List<Map<String, Any>>>.toConvertNumber(): Filters {
        val validatedMappings = data
            .map {
                val path = it["key"] as? String
                    ?: ""
                val options = it["options"] as? List<String>
                    ?: listOf()

                Pair(path, options)
            }
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .toMap()

        return Filters(validatedMappings)
    }

    // lists
    fun addPathFilters(path: String, filters: Map<String, List<String>>) {
        // The same retry loop as in addPath, but it stores the given filters.
        do {
            val currentValue = _state.value
            val newValue = currentValue.toMutableMap().apply {
                put(path, Filters(filters))
            }
        } while (!_state.compareAndSet(currentValue, newValue))
    }
}
