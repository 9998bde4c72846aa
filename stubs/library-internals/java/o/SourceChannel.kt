// Stand-in for kotlinx.coroutines' internal producer coroutine as o/ScopedProducer.kt builds it: the scope a producer
// block runs in, sending into the given channel (the served ProducerScope: a coroutine scope plus a send channel).
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class SourceChannel<E>(scope: CoroutineScope, override val channel: SendChannel<E>) :
    ProducerScope<E>, CoroutineScope by scope, SendChannel<E> by channel
