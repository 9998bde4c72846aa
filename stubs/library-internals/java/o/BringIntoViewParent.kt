// Stand-in for compose foundation's bring-into-view parent (internal in the served library) as o/BringIntoViewData.kt
// names it: only a type, and the root parent that its companion hands out (one shared instance).
package o

interface BringIntoViewParent {
    companion object {
        private val root = object : BringIntoViewParent {}

        @JvmStatic
        fun rootParent(): BringIntoViewParent = root
    }
}
