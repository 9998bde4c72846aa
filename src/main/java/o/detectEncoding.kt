/*
 * Builds one Shapes value when the object is first used, and read hands back that same instance
 * each time.
 */
package o

import androidx.compose.material.Shapes

object detectEncoding {
    private val value: Shapes = Shapes(
        resize.AudioAttributesCompatParcelizer(AutofillType.IconCompatParcelizer(4.0f)),
        resize.AudioAttributesCompatParcelizer(AutofillType.IconCompatParcelizer(4.0f)),
        resize.AudioAttributesCompatParcelizer(AutofillType.IconCompatParcelizer(0.0f)))

    @JvmStatic
    fun read(): Shapes {
        return value
    }
}
