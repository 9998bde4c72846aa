package o

import com.fasterxml.jackson.databind.JsonNode

public object startLocation {
    /**
     * One shared instance, created when the object initializes. Every call returns this same
     * instance.
     */
    private val jsonNodeLocal: `HoverableKt$hoverable$2$invoke$emitExit$1`<JsonNode> =
        `ScrollState$scrollableState$1`(`startLocation$1`.read)

    @JvmStatic
    public fun AudioAttributesCompatParcelizer(): `HoverableKt$hoverable$2$invoke$emitExit$1`<JsonNode> {
        return jsonNodeLocal
    }
}
