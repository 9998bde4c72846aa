package o

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * DataClass that stores the mutable data used to bring a rectangle into view.
 */
data class BringIntoViewData private constructor(
    var bringRectangleOnScreenRequester: BringRectangleOnScreenRequester,
    var parent: BringIntoViewParent,
    var layoutCoordinates: LayoutCoordinates?
) {
    /**
     * Starts at the root parent with no layout coordinates; every field stays replaceable.
     */
    constructor(bringRectangleOnScreenRequester: BringRectangleOnScreenRequester) :
        this(bringRectangleOnScreenRequester, BringIntoViewParent.rootParent(), null)
}
