/*
 * A no-argument action that hands its fixed text to the stored callback.
 */
package o

import kotlin.jvm.internal.Lambda

public final class `reportUnexpectedEOF$15`(
    private val onSelect: Function1<String, Unit>,
    private val text: String
) : Lambda<Unit>(0), Function0<Unit> {
    public override final fun invoke() {
        onSelect.invoke(text)
    }
}
