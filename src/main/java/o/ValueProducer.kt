/*
 * Declares one method that takes a select instance and a suspend block on Q.
 */
package o

import kotlinx.coroutines.selects.SelectInstance

/** Represents an asynchronous computation. */
interface ValueProducer<Q> {
  fun <R> AudioAttributesCompatParcelizer(consumer: SelectInstance<in R>, block: suspend Q.() -> R)
}
