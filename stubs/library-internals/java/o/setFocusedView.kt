// Stand-in for the image loader's internal fixed-size resolver, written from the copies' calls
// (o/SizeResolver.kt): hands back the size it was made with.
package o

import coil.size.Size

class setFocusedView(private val size: Size) : setPopDirection {
    override suspend fun AudioAttributesCompatParcelizer() = size
}
