package o

/** The type of ByteBufferFeeder.payload. Written from ByteBufferFeeder, which only names it. */
interface hasNonNull<T>
