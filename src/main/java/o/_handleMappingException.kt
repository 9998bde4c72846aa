package o

import okio.ByteString

/** okio's Buffer under the name the copies use. */
typealias _handleMappingException = okio.Buffer

/** A ByteString's bytes, under the name the copies read them by. */
val ByteString.read: ByteArray get() = toByteArray()
