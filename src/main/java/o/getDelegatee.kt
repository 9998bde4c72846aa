/*
 * Implements a SharingStarted policy. It watches the subscriber count and emits START the first
 * time that count goes above zero. After that it emits nothing, so sharing is never stopped once
 * it has begun.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class getDelegatee: SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        flow {
            var started = false
            subscriptionCount.collect { count ->
                // Starts once on the first subscriber and never stops
                if (count > 0 && !started) {
                    started = true
                    emit(SharingCommand.START)
                }
            }
        }

    override fun toString(): String = "SharingStarted.Lazily"
}
