/*
 * Measures a single child with the incoming constraints, takes the child's measured size as its
 * own, and places the child at the IntOffset that offset returns. The offset lambda runs inside
 * the placement block, with the measure scope as its Density. The intrinsic size overrides all
 * delegate to MeasuringIntrinsics. The fold-style methods and the predicate method treat this
 * object as one element, and chaining with another modifier goes through Modifier.write. Equality
 * and hashing cover offset and rtlAware, so the offset lambdas must compare equal for two
 * instances to match.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasuringIntrinsics
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Layout modifier that places its content at the offset returned by [offset].
 */
public class `UseCaseConfigFactory$CaptureType`(
    val offset: (Density) -> IntOffset,
    inspectorInfo: (InspectorInfo) -> Unit
) : PreferenceDialogFragmentCompat(inspectorInfo), `DrawerKt$rememberDrawerState$1` {
    /**
     * Fixed at true and included in equals, hashCode and toString.
     */
    val rtlAware = true

    override fun AudioAttributesCompatParcelizer(
        receiver: `DrawerKt$ModalDrawer$1$2$2$1`,
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        size: Int
    ) = MeasuringIntrinsics.AudioAttributesCompatParcelizer(this, receiver, measurable, size)

    override fun IconCompatParcelizer(
        receiver: `DrawerKt$ModalDrawer$1$2$2$1`,
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        size: Int
    ) = MeasuringIntrinsics.IconCompatParcelizer(
        this,
        receiver,
        measurable,
        size
    )

    override fun RemoteActionCompatParcelizer(
        receiver: `DrawerKt$ModalDrawer$1$2$2$1`,
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        size: Int
    ) =
        MeasuringIntrinsics.RemoteActionCompatParcelizer(this, receiver, measurable, size)

    override fun write(
        receiver: `DrawerKt$ModalDrawer$1$2$2$1`,
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        size: Int
    ) = MeasuringIntrinsics.read(
        this,
        receiver,
        measurable,
        size
    )

    /**
     * Folds this element into the accumulator, passing initial first and this second.
     */
    override fun <R> IconCompatParcelizer(
        initial: R,
        operation: (R, Modifier.AudioAttributesCompatParcelizer) -> R
    ): R = operation.invoke(initial, this)

    /**
     * Passes the element first and the accumulator second, the opposite order to the fold above.
     */
    override fun <R> read(
        initial: R,
        operation: (Modifier.AudioAttributesCompatParcelizer, R) -> R
    ): R = operation.invoke(this, initial)

    /**
     * The predicate is applied once, to this element alone.
     */
    override fun read(
        predicate: (Modifier.AudioAttributesCompatParcelizer) -> Boolean
    ): Boolean = predicate.invoke(this)

    override fun RemoteActionCompatParcelizer(other: Modifier): Modifier =
        Modifier.write.write(this, other)

    override fun AudioAttributesCompatParcelizer(
        measureScope: DrawerValue,
        measurable: `DrawerKt$Scrim$dismissDrawer$1$1`,
        constraints: Long
    ): `ElevationOverlayKt$LocalAbsoluteElevation$1` {
        // The constraints reach the child unchanged, and the layout reports the child's two
        // dimensions with an empty map.
        val placeable = measurable.IconCompatParcelizer(constraints)
        val width = placeable.read
        val height = placeable.IconCompatParcelizer_3
        return measureScope.read(width, height, mapOf()) { placementScope: `MaterialThemeKt$MaterialTheme$1`.write ->
            val offsetValue = offset.invoke(measureScope).write
            if (rtlAware) {
                `MaterialThemeKt$MaterialTheme$1`.write.read(
                    placementScope,
                    placeable,
                    IntOffset.write(offsetValue),
                    IntOffset.read(offsetValue),
                    null
                )
            } else {
                `MaterialThemeKt$MaterialTheme$1`.write.RemoteActionCompatParcelizer(
                    placeable,
                    IntOffset.write(offsetValue),
                    IntOffset.read(offsetValue),
                    null,
                    12,
                    null
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other type gives false.
        val otherModifier = other as? `UseCaseConfigFactory$CaptureType` ?: return false
        return offset == otherModifier.offset && rtlAware == otherModifier.rtlAware
    }

    /**
     * The values 1231 and 1237 match Java's Boolean.hashCode for true and false, so an offset hash
     * h gives h * 31 + 1231.
     */
    override fun hashCode(): Int = offset.hashCode() * 31 + if (rtlAware) 1231 else 1237

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
    }
}
