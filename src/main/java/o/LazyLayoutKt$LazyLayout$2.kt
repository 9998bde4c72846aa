package o

/**
 * A listener type named in two interface declarations (LockContract.show, ResultReader.read) and
 * never implemented or called. Written from those callers: only the type they name.
 */
interface `LazyLayoutKt$LazyLayout$2` {
    interface AudioAttributesCompatParcelizer
}
