/*
 * Maps a block type to contrast-mode colors keyed by role name: five listed types get one
 * "background" entry, and every other type gets an empty map.
 */
package o

import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.models.block.BlockType

object BlockBackgrounds {
    /**
     * Callers must allow for a missing "background" key on unlisted types.
     */
    fun colorsFor(blockType: BlockType): Map<String, ContrastModeColor> = when(blockType) {
        BlockType.SELECT -> mapOf("background" to ContrastModeColor.Background3)
        BlockType.TEXT -> mapOf("background" to ContrastModeColor.Background3)
        BlockType.LIST_HEADER -> mapOf("background" to ContrastModeColor.Background3)
        BlockType.EDIT_TEXT -> mapOf("background" to ContrastModeColor.Background4)
        BlockType.FEED_INLINE -> mapOf("background" to ContrastModeColor.Background1)
        else -> mapOf()
    }
}
