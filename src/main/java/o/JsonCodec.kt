package o

import androidx.room.TypeConverter

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.domain.db.dto.DBAccount
import com.prirero.android.utils.ObjectMapperFactory

/**
 * Room's converters for the accounts table: the account type as its id, the credentials as JSON.
 */
class JsonCodec {
    @TypeConverter
    fun encode(type: DBAccount.Type): String = type.id

    @TypeConverter
    fun decode(id: String?): DBAccount.Type = DBAccount.Type.fromId(id.orEmpty())

    companion object {
        @JvmStatic
        fun parseMap(json: String?): MutableMap<String, Any?> =
            ObjectMapperFactory.getObjectMapper().readValue(json, object : TypeReference<MutableMap<String, Any?>>() {})
    }
}
