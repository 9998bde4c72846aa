/*
 * A "login_evt" event whose init copies the type, brand, state and HTTP code into a LoginProperty
 * and hands it to write.
 */
package o

import com.prirero.android.models.ActivationInfo
import com.prirero.android.utils.analytics.properties.LoginProperty

class NonBlockingJsonParserBase @JvmOverloads constructor(
    type: ActivationInfo.Type?,
    brand: String,
    state: LoginProperty.State?,
    httpCode: Int? = null
) : _startNullToken("login_evt") {

    init {
        val property = LoginProperty()
        property.type = type
        property.brand = brand
        property.state = state
        property.code = httpCode
        write(property)
    }
}
