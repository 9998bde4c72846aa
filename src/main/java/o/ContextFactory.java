/*
 * Declares one factory method that builds a CancelableChannelFlowKt$cancelableChannelFlow$1$1 from
 * a Context and an AudioAttributesCompatParcelizer value.
 */
package o;

import android.content.Context;

public interface ContextFactory {
    CancelableChannelFlowKt$cancelableChannelFlow$1$1 createFlow(Context context, CancelableChannelFlowKt$cancelableChannelFlow$1$1.AudioAttributesCompatParcelizer audioAttributesCompatParcelizer);
}
