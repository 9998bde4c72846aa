/*
 * Declares one method that yields a StaticLayout for an OuterMeasurablePlaceableRemeasure.
 */
package o

import android.text.StaticLayout

internal interface StaticLayoutProvider {
    fun read(
        remeasure: OuterMeasurablePlaceableRemeasure
    ): StaticLayout
}
