package o

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.domain.data.model.User

object ObjectCodec {

    /**
     * Each anonymous TypeReference keeps the generic type after erasure, so Jackson builds the
     * full type.
     */
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun AudioAttributesCompatParcelizer(json: String): Map<String, Any> {
        return getEscapeSequence.read().readValue(json, object : TypeReference<Map<String, Any>>(){})
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun IconCompatParcelizer(json: String): List<String> {
        val obj = getEscapeSequence.read()
        return obj.readValue(json, object : TypeReference<List<String>>() {})
    }

    /**
     * Throws JsonProcessingException on malformed JSON or a shape that doesn't fit User.
     */
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun write(user: String): User {
        return getEscapeSequence.read().readValue(user, object : TypeReference<User>(){})
    }

}
