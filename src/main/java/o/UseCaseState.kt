package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

/**
 * Appends a [getExtendedConfig] element to the receiving modifier, built either from the given
 * alignment or from the default one.
 */
public object `UseCase$State` : setExtendedConfig {

    /**
     * Uses the caller's alignment with flag false, while read uses the default alignment with flag
     * true.
     */
    public override fun AudioAttributesCompatParcelizer(
        modifier: Modifier,
        alignment: Alignment
    ): Modifier =
        modifier.RemoteActionCompatParcelizer(
            getExtendedConfig(
                alignment,
                false,
                if (isDebugInspectorInfoEnabled) {
                    // The lambda is passed only when
                    // isDebugInspectorInfoEnabled is true. Otherwise the value
                    // NoInspectorInfo is passed.
                    `UseCase$State$1`(alignment)
                } else {
                    NoInspectorInfo
                }
            )
        )

    public override fun read(
        modifier: Modifier
    ): Modifier =
        modifier.RemoteActionCompatParcelizer(
            getExtendedConfig(
                Alignment.Center,
                true,
                if (isDebugInspectorInfoEnabled) {
                    `UseCase$State$2`()
                } else {
                    NoInspectorInfo
                }
            )
        )
}

/**
 * invoke has an empty body and does not read the stored alignment.
 */
public class `UseCase$State$1`(private val alignment: Alignment) :
    (InspectorInfo) -> Unit {
    override fun invoke(p1: InspectorInfo) {}
}

public class `UseCase$State$2` : (InspectorInfo) -> Unit {
    override fun invoke(p1: InspectorInfo) {}
}
