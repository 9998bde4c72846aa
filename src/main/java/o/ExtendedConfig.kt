package o

import androidx.compose.ui.Alignment

interface ExtendedConfig {

    /**
     * Both arguments may be null, yet a non-null result is required.
     */
    fun merge(at: `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`?, measurables: Alignment?): `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`

    fun transform(at: `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`?): `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`
}
