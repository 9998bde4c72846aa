// Stand-in for kotlinx.coroutines' internal CancellableFlow marker, as o/FlowWrapper.kt implements it: a flow whose
// collection already checks for cancellation. Written from that use; it declares nothing of its own.
package o

import kotlinx.coroutines.flow.Flow

interface wrongTokenException<T> : Flow<T>
