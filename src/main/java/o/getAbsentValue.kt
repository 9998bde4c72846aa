/*
 * A SharingStarted policy whose command flow emits a single START and never STOP, whatever the
 * subscription count. Sharing therefore begins at once and keeps running, and toString names it
 * Eagerly.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted as findBackReference
import kotlinx.coroutines.flow.StateFlow as getEmptyAccessPattern
import kotlinx.coroutines.flow.flowOf as findSuperType

internal class getAbsentValue : findBackReference {
    public override fun command(pattern: getEmptyAccessPattern<Int>): Flow<SharingCommand> {
        return findSuperType(SharingCommand.START) as Flow<SharingCommand>
    }

    public override fun toString(): String {
        return "SharingStarted.Eagerly"
    }
}
