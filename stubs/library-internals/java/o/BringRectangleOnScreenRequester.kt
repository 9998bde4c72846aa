// Stand-in for compose foundation's bring-rectangle-on-screen requester (internal in the library) as the copies name it:
// a type (o/BringIntoViewData.kt holds one, o/get1.kt's inspector records one) holding the View that o/get21.kt sets
// and clears.
package o

class BringRectangleOnScreenRequester {
    @JvmField
    var AudioAttributesCompatParcelizer: android.view.View? = null
}
