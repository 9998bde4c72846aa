/*
 * Passes a possibly null event unchanged to the given handler.
 */
package o

import com.prirero.android.domain.data.model.PrireRoEvent

fun dispatchEvent(event: PrireRoEvent?, handler: (PrireRoEvent?) -> Unit) {
    handler(event)
}
