/*
 * Turns a flow of nullable trees into their write strings, dropping null trees and null strings,
 * so downstream parsing never gets null.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class StringTokenFlow(private val source: Flow<treeAsTokens?>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
            source.collect { tree ->
                tree?.write?.let {
                    collector.emit(it)
                }
            }

}
