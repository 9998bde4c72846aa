package o

import kotlinx.coroutines.selects.SelectInstance as longValue

/** Represents an asynchronous computation. */
interface ValueProducer<Q> {
  /**
   * Runs block with Q as receiver and delivers its result to consumer.
   */
  fun <R> AudioAttributesCompatParcelizer(consumer: longValue<in R>, block: suspend Q.() -> R)
}
