// Bridge, for the copy o/shortValue.java (the continuation FcmBroadcastProcessor.startMessagingService
// chains after starting the messaging service): widens access to the library's own package-private
// continuation FcmBroadcastProcessor$$Lambda$2, which takes the same Context and Intent. No behaviour of its own.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessorBridge {
    private FcmBroadcastProcessorBridge() {
    }

    /** What FcmBroadcastProcessor's continuation returns for the start task. */
    public static Object startMessagingServiceContinuation(Context context, Intent intent, Task task) throws Exception {
        return new FcmBroadcastProcessor$$Lambda$2(context, intent).then(task);
    }
}
