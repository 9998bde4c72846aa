package o

import java.util.Random

/** Colours for letter badges, from a fixed palette: by key (the same key always gets the same colour) or at random. */
class getSupportLoaderManager(@JvmField val write: List<Int>) {
    @JvmField
    val RemoteActionCompatParcelizer = Random()

    fun read(key: Any?): Int = write[Math.abs(key.hashCode() % write.size)]

    companion object {
        @JvmField
        val AudioAttributesCompatParcelizer = getSupportLoaderManager(
            listOf(0xffe57373, 0xfff06292, 0xffba68c8, 0xff7986cb, 0xff4fc3f7, 0xff4db6ac, 0xffaed581, 0xffffb74d).map { it.toInt() })
    }
}
