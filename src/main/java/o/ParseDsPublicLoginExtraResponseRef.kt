/*
 * Wraps ApiHelper.parseDsPublicLoginExtraResponse as a one-argument function object, so it can be
 * passed wherever a (ResponseBody) -> T handler such as loadEndpoint's is expected.
 */
package o

import com.prirero.android.activation.data.DsPublicLoginExtraResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import okhttp3.ResponseBody

class ParseDsPublicLoginExtraResponseRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ApiHelper::class.java,
    "parseDsPublicLoginExtraResponse",
    "parseDsPublicLoginExtraResponse(Lokhttp3/ResponseBody;)Lcom/prirero/android/activation/data/DsPublicLoginExtraResponse;", 0
), Function1<ResponseBody, Any?> {
    /**
     * This narrows the result from Any? to the parsed response type.
     */
    override fun invoke(body: ResponseBody): DsPublicLoginExtraResponse {
        return ApiHelper.Companion.parseDsPublicLoginExtraResponse(body)
    }
}
