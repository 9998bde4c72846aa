/*
 * Loads one stored response for a path and the active event id, decodes it into a list of maps,
 * and emits it to the collector.
 */
package o

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal class EventLoader(
    private val sequence: EventRepository,
    private val path: String,
) {
    suspend fun load(collector: _narrow<Any?>) {
        // flowOn runs the query and the decoding on the repository dispatcher; first() takes one
        // list, then cancels the query, and throws if none arrives.
        collector.emit(
            ValueListFlow(
                StringTokenFlow(
                    sequence.database.dao().getResponse(
                        path,
                        0,
                        // Empty id when no event is active.
                        sequence.IconCompatParcelizer?.appEIDPID ?: "",
                    ).distinctUntilChanged(),
                ),
                ValueListTypeReference(),
            ).flowOn(sequence.dispatcher).first(),
        )
    }
}
