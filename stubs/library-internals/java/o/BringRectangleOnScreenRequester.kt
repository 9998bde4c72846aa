// Stand-in for compose foundation's bring-rectangle-on-screen requester (internal in the library) as the copies name it:
// only a type (o/BringIntoViewData.kt holds one, o/get1.kt's inspector records one).
package o

class BringRectangleOnScreenRequester
