/*
 * Parses JSON text into a string-keyed map, a list of strings or a User, each time with the mapper
 * from ObjectMapperFactory. Every parse builds an anonymous TypeReference subclass. With Jackson
 * this keeps the generic target type at runtime, so the parsed map and list carry their declared
 * element types. Malformed input surfaces as JsonProcessingException, as each method declares.
 */
package o

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.domain.data.model.User
import com.prirero.android.utils.ObjectMapperFactory

object ObjectCodec {

    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun AudioAttributesCompatParcelizer(json: String?): Map<String, Any> {
        return ObjectMapperFactory.getObjectMapper().readValue(json, object : TypeReference<Map<String, Any>>(){})
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun IconCompatParcelizer(json: String?): List<String> {
        val obj = ObjectMapperFactory.getObjectMapper()
        return obj.readValue(json, object : TypeReference<List<String>>() {})
    }

    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun write(user: String?): User {
        // The user parameter holds JSON text, not a User object.
        return ObjectMapperFactory.getObjectMapper().readValue(user, object : TypeReference<User>(){})
    }

}
