package o

import com.fasterxml.jackson.databind.JsonNode
import androidx.compose.runtime.ProvidableCompositionLocal

public object startLocation {
    /**
     * One shared instance, created when the object initializes. Every call returns this same
     * instance.
     */
    private val jsonNodeLocal: ProvidableCompositionLocal<JsonNode> =
        `ScrollState$scrollableState$1`(`startLocation$1`.read)

    @JvmStatic
    public fun AudioAttributesCompatParcelizer(): ProvidableCompositionLocal<JsonNode> {
        return jsonNodeLocal
    }
}
