/*
 * Maps a row render type to colour roles keyed by slot name such as "background" or "title". Types
 * not listed get an empty map.
 */
package o

import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.models.navdoc.RowRenderType

object getTargetType {
    @JvmStatic
    fun read(rowRenderType: RowRenderType): Map<String, ContrastModeColor> = when (rowRenderType) {
        // These two types share syncColors, which is the only map with a "divider" entry.
        RowRenderType.SyncRow,
        RowRenderType.SpotManItemRow -> syncColors()
        RowRenderType.ConversationMessageRow -> hashMapOf(
            "background" to ContrastModeColor.Background3,
            "title" to ContrastModeColor.Foreground1,
        )
        // These three types share one set of background, title and subtitle colours.
        RowRenderType.SpotManNewProfileRow,
        RowRenderType.SpotManSectionHeaderRow,
        RowRenderType.PersonRow -> hashMapOf(
            "background" to ContrastModeColor.Background4,
            "title" to ContrastModeColor.Foreground1,
            "subtitle" to ContrastModeColor.Foreground2
        )
        RowRenderType.TextRowApi -> hashMapOf(
            "background" to ContrastModeColor.Background3,
            "title" to ContrastModeColor.Foreground1,
            "subtitle" to ContrastModeColor.Foreground2,
        )
        RowRenderType.SponsorRow -> hashMapOf(
            "background" to ContrastModeColor.Background3,
            "title" to ContrastModeColor.Foreground1
        )
        // Only a background is set, so lookups of "title" for this type return null.
        RowRenderType.ConversationRow -> hashMapOf(
            "background" to ContrastModeColor.Background2,
        )
        else -> emptyMap()
    }

    /**
     * Every call builds a new map, so a caller that changes it affects no other caller.
     */
    private fun syncColors(): HashMap<String, ContrastModeColor> = hashMapOf(
        "title" to ContrastModeColor.Foreground1,
        "subtitle" to ContrastModeColor.Foreground1,
        "background" to ContrastModeColor.Background4,
        "divider" to ContrastModeColor.Background3
    )
}
