/*
 * Value holder for a cached endpoint response: two mutable string keys, an integer and an optional
 * response string. Equality and hashing cover all four fields, and toString labels them.
 */
package o

/**
 * Cached response of an endpoint, identified by app id and parameter hash.
 */
class treeAsTokens(
        @JvmField var read: String = "",
        @JvmField var AudioAttributesCompatParcelizer: String = "",
        @JvmField val RemoteActionCompatParcelizer: Int = 0,
        @JvmField val write: String? = null) {

    /**
     * Returns the response string, which may be null.
     */
    fun AudioAttributesCompatParcelizer(): String? = write

    /**
     * read and AudioAttributesCompatParcelizer are var, so changing them after the object is
     * stored in a hashed collection changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is treeAsTokens) return false

        if (read != other.read) return false
        if (AudioAttributesCompatParcelizer != other.AudioAttributesCompatParcelizer) return false
        if (RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) return false
        if (write != other.write) return false

        return true
    }

    override fun hashCode(): Int {
        var result = read.hashCode()
        result = 31 * result + AudioAttributesCompatParcelizer.hashCode()
        result = 31 * result + RemoteActionCompatParcelizer
        // A null response contributes 0.
        result = 31 * result + (write?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DBCachedResponse(endPoint=$read, appEIDPID=$AudioAttributesCompatParcelizer, paramsHash=$RemoteActionCompatParcelizer, responseJson=$write)"
    }
}
