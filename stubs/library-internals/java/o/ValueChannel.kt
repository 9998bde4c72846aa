// Stand-in for kotlinx.coroutines' internal channel classes as o/ScopedProducer.kt creates one (ValueChannel(capacity)):
// the served Channel of that capacity.
package o

import kotlinx.coroutines.channels.Channel

class ValueChannel<E>(capacity: Int) : Channel<E> by Channel(capacity)
