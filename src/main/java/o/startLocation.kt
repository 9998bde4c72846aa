/*
 * Exposes a single static composition local of Jackson JsonNode. It is created once with
 * `startLocation$1`.read as its default and is returned by the accessor.
 */
package o

import com.fasterxml.jackson.databind.JsonNode
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public object startLocation {
    private val jsonNodeLocal: ProvidableCompositionLocal<JsonNode> =
        staticCompositionLocalOf(`startLocation$1`.read)

    @JvmStatic
    public fun AudioAttributesCompatParcelizer(): ProvidableCompositionLocal<JsonNode> {
        return jsonNodeLocal
    }
}
