package o

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Runs the [isActive] task on the control's executor; the returned string tags the future.
 */
class `SurfaceConfig$ConfigType`(@JvmField val control: `CameraValidator$CameraIdListIncorrectException`) : CallbackToFutureAdapter.read {

    /**
     * Hands the completer to a task on the control's executor, so the future completes off the
     * caller's thread.
     */
    override fun read(completer: CallbackToFutureAdapter.RemoteActionCompatParcelizer): Any {
        control.write.execute(isActive(control, completer))
        // The returned string only labels the future, for example in its toString.
        return "addCaptureRequestOptions"
    }
}

/**
 * Inspector info that records the offset lambda under "offset".
 */
class `SurfaceConfig$ConfigType$1`(private val offset: Function1<*, *>) : (`AlignmentLineKt$FirstBaseline$1`) -> Unit {

    override fun invoke(info: `AlignmentLineKt$FirstBaseline$1`) {
        // Records the lambda under the property name "offset".
        info.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(`TouchTargetKt$minimumTouchTargetSize$2`("offset", offset))
    }
}

/**
 * LayoutWeightImpl: parent data giving a child its weight and whether it fills its share.
 */
class `SurfaceConfig$ConfigSize`(
    private val weight: Float,
    private val fill: Boolean,
    inspectorInfo: (`AlignmentLineKt$FirstBaseline$1`) -> Unit
) : PreferenceDialogFragmentCompat(inspectorInfo), `MenuKt$DropdownMenuContent$1$1` {
    /**
     * Reuses the parent data left by earlier modifiers or creates a fresh one. Either way this
     * modifier's weight and fill overwrite whatever was there.
     */
    override fun `SnapshotStateObserver$applyObserver$1`.AudioAttributesCompatParcelizer(other: Any?): Any =
        ((other as? getCameraUseCaseAdapter) ?: getCameraUseCaseAdapter(0.toByte())).also {
            it.read = weight
            it.write = fill
        }

    /**
     * Equality covers only weight and fill. The inspector info is ignored, so two modifiers with
     * equal values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = (other as? `SurfaceConfig$ConfigSize`) ?: return false

        return weight == otherModifier.weight && fill == otherModifier.fill
    }

    /**
     * Uses the same two fields as equals, keeping hashCode consistent with it.
     */
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun toString(): String =
        "LayoutWeightImpl(weight=$weight, fill=$fill)"

    /**
     * A single element, so folding applies the operation exactly once, to this element.
     */
    override fun <R> read(initial: R, operation: (`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.AudioAttributesCompatParcelizer, R) -> R): R {
        val parcelizer = this as `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.AudioAttributesCompatParcelizer
        return operation(parcelizer, initial)
    }

    override fun read(operation: (`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.AudioAttributesCompatParcelizer) -> Boolean): Boolean {
        val parcelizer = this as `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.AudioAttributesCompatParcelizer
        return operation(parcelizer)
    }

    override fun <R> IconCompatParcelizer(initial: R, operation: (R, `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.AudioAttributesCompatParcelizer) -> R): R {
        val parcelizer = this as `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.AudioAttributesCompatParcelizer
        return operation(initial, parcelizer)
    }

    override fun RemoteActionCompatParcelizer(other: `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`): `IntrinsicMeasureBlocks$HorizontalMaxHeight$1` =
        `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.write.write(this, other)
}
