/*
 * Holds a density and a font scale as a Compose Density, converts between pixels and density
 * units, and compares by both values.
 */
package o

import androidx.compose.ui.unit.Density

class LocalInspectionTablesDensity(
    override val density: Float,
    override val fontScale: Float
) : Density {
    /**
     * Divides the pixel count by the density first, so 30 px at density 3.0 passes 10.0 to the
     * helper.
     */
    fun AudioAttributesCompatParcelizer(px: Int): Float = AutofillType.IconCompatParcelizer(px / f_())
    fun RemoteActionCompatParcelizer(dp: Float): Float = dp * f_()

    fun f_(): Float = density
    fun AudioAttributesCompatParcelizer(): Float = fontScale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalInspectionTablesDensity) return false
        // compareTo treats NaN as equal to NaN, which keeps equality consistent with hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + fontScale.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityImpl(density=$density, fontScale=$fontScale)"
    }
}
