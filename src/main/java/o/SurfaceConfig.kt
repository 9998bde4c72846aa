/*
 * Holds three small, independent pieces with no shared state. A future resolver completes its
 * future from a task on a given executor. An inspector lambda records an offset function. A weight
 * modifier writes its weight and fill flag into a child's parent data.
 */
package o

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density
import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

/**
 * Completes the future from a task on the control's executor; the returned string tags the future.
 */
class `SurfaceConfig$ConfigType`(@JvmField val control: Executor) : CallbackToFutureAdapter.Resolver<Void?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void?>): Any {
        // The completer is set from the executor rather than inside this call, so the future
        // completes with null only when that task runs.
        control.execute { completer.set(null) }
        return "addCaptureRequestOptions"
    }
}

/**
 * Inspector info that records the offset lambda under "offset".
 */
class `SurfaceConfig$ConfigType$1`(private val offset: Function1<*, *>) : (InspectorInfo) -> Unit {

    override fun invoke(info: InspectorInfo) {
        info.properties["offset"] = offset
    }
}

/**
 * LayoutWeightImpl: parent data giving a child its weight and whether it fills its share.
 */
class `SurfaceConfig$ConfigSize`(
    private val weight: Float,
    private val fill: Boolean,
    inspectorInfo: InspectorInfo.() -> Unit
) : InspectorValueInfo(inspectorInfo), ParentDataModifier {
    /**
     * Reuses the incoming parent data object when it already has this type, otherwise creates one,
     * then sets its read to the weight and its write to the fill flag.
     */
    override fun Density.modifyParentData(parentData: Any?): Any =
        ((parentData as? getCameraUseCaseAdapter) ?: getCameraUseCaseAdapter()).also {
            it.read = weight
            it.write = fill
        }

    /**
     * Equality and hashCode use only weight and fill, so two instances built with different
     * inspector lambdas still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = (other as? `SurfaceConfig$ConfigSize`) ?: return false

        return weight == otherModifier.weight && fill == otherModifier.fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun toString(): String =
        "LayoutWeightImpl(weight=$weight, fill=$fill)"

    /**
     * As a single element, foldOut, any and foldIn each apply their operation or predicate to this
     * element exactly once.
     */
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R {
        val parcelizer = this as Modifier.Element
        return operation(parcelizer, initial)
    }

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean {
        val parcelizer = this as Modifier.Element
        return predicate(parcelizer)
    }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        val parcelizer = this as Modifier.Element
        return operation(initial, parcelizer)
    }

    /**
     * Chaining with the empty Modifier returns this unchanged; anything else is wrapped as this
     * followed by other.
     */
    override fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)
}
