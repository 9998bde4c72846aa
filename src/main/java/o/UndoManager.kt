package o

/** The undo history of the PDF viewer's edits: steps back and forth, and listeners told when it changes. */
interface UndoManager {
    fun canUndo(): Boolean
    fun canRedo(): Boolean
    fun undo()
    fun redo()
    fun addOnUndoHistoryChangeListener(listener: OnUndoHistoryChangeListener)
    fun removeOnUndoHistoryChangeListener(listener: OnUndoHistoryChangeListener)
}

/** Told when the undo history changes, so undo and redo controls can follow it. */
interface OnUndoHistoryChangeListener {
    fun onUndoHistoryChanged()
}
