/*
 * A no-argument action that calls finish on the held reportUnexpectedEOF instance.
 */
package o

import kotlin.jvm.internal.Lambda

internal class `reportUnexpectedEOF$20$1$1$1$1$1$1`(
    private val activity: reportUnexpectedEOF
) : Lambda<Unit>(0), Function0<Unit> {

    public override final fun invoke() {
        activity.finish()
    }

}
