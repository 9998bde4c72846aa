package o

/**
 * The node's URL of media item a/b (room and resource, or post and media). Like the other node
 * URLs it comes from the URL-builder class behind the hidden lookup, so it stops there.
 */
fun getNodeApiMediaIdUrl(nodeUrl: String, eid: String, a: String, b: String): String = try {
    (nextToken.read(32, 0, 29535.toChar()) as Class<*>)
        .getMethod("AudioAttributesCompatParcelizer", String::class.java, String::class.java, String::class.java, String::class.java)
        .invoke(null, nodeUrl, eid, a, b) as String
} catch (e: Throwable) {
    throw e.cause ?: e
}
