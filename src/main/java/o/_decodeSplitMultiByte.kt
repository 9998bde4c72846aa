package o

/** HttpRequest.fetch's answer: the HTTP status and the body text (null when none was read). */
class _decodeSplitMultiByte {
    class write(val status: Int, val response: String?)
}
