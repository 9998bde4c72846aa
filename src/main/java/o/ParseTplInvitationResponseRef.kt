/*
 * Wraps ApiHelper.parseTplInvitationResponse as a one-argument function object, so it can serve as
 * a (ResponseBody) -> T handler, for example in loadEndpoint.
 */
package o

import com.prirero.android.activation.data.TplInvitationResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import okhttp3.ResponseBody

class ParseTplInvitationResponseRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ApiHelper::class.java,
    "parseTplInvitationResponse",
    "parseTplInvitationResponse(Lokhttp3/ResponseBody;)Lcom/prirero/android/activation/data/TplInvitationResponse;", 0
), Function1<ResponseBody, Any?> {
    /**
     * This narrows the result from Any? to TplInvitationResponse.
     */
    override fun invoke(body: ResponseBody): TplInvitationResponse {
        return ApiHelper.Companion.parseTplInvitationResponse(body)
    }
}
