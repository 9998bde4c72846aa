/*
 * Mutable value type for a text selection: a start anchor, an end anchor and a flag for crossed
 * handles. Equality, hashing and toString cover all three fields. AnchorInfo pairs a direction, a
 * public offset and a selectable id in the same way. Both anchors start as null and the flag
 * starts false.
 */
package o

import androidx.compose.ui.text.style.ResolvedTextDirection

class trimToSize {

    /**
     * True if the selection handles are crossed.
     */
    @JvmField
    var AudioAttributesCompatParcelizer: Boolean = false

    /**
     * End of the selection.
     */
    @JvmField
    var IconCompatParcelizer: AnchorInfo? = null

    /**
     * Start of the selection.
     */
    @JvmField
    var RemoteActionCompatParcelizer: AnchorInfo? = null

    /**
     * AnchorInfo compares by value, so two selections holding separate but equal anchors are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is trimToSize) return false

        if (RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) return false
        if (IconCompatParcelizer != other.IconCompatParcelizer) return false

        return AudioAttributesCompatParcelizer == other.AudioAttributesCompatParcelizer
    }

    override fun hashCode(): Int {
        // A null anchor hashes as 0.
        var result = RemoteActionCompatParcelizer?.hashCode() ?: 0
        result = 31 * result + (IconCompatParcelizer?.hashCode() ?: 0)
        // true adds 1 and false adds 0, which keeps the hash consistent with equals.
        result = 31 * result + (if (AudioAttributesCompatParcelizer) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Selection(start=$RemoteActionCompatParcelizer, end=$IconCompatParcelizer, handlesCrossed=$AudioAttributesCompatParcelizer)"
    }

    /**
     * Only the offset is public here; direction and selectableId are private and start as null and
     * 0.
     */
    class AnchorInfo {
        private var direction: ResolvedTextDirection? = null
        private var selectableId: Long = 0

        @JvmField
        var RemoteActionCompatParcelizer: Int = 0

        /**
         * Two anchors are equal when direction, offset and selectableId all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnchorInfo) return false

            if (direction != other.direction) return false
            if (RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) return false

            return selectableId == other.selectableId
        }

        override fun hashCode(): Int {
            // A null direction hashes as 0.
            var result = direction?.hashCode() ?: 0
            result = 31 * result + RemoteActionCompatParcelizer
            // Long.hashCode folds the 64-bit id into an Int.
            result = 31 * result + selectableId.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnchorInfo(direction=$direction, offset=$RemoteActionCompatParcelizer, selectableId=$selectableId)"
        }
    }
}
