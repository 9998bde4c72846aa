package o

/** Told when the PDF viewer enters or leaves text selection mode, with that mode's controller. */
interface TextSelectionModeListener {
    fun onEnterTextSelectionMode(textSelectionController: TextSelectionController)
    fun onExitTextSelectionMode(textSelectionController: TextSelectionController)
}

/** The controller of the PDF viewer's text selection mode. */
interface TextSelectionController
