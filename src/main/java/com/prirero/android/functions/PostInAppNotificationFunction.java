/*
 * Reads a "name" and a "data" map from the parameters and broadcasts them as an
 * InAppNotificationIntent through the object that JsonToken.AudioAttributesImplBaseParcelizer()
 * returns. If the parameters cannot be mapped, nothing is sent.
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.appreload.intents.InAppNotificationIntent;

import java.util.LinkedHashMap;

import o.JsonToken;

class PostInAppNotificationFunction extends UIPrireRoFunction {


    private final static String TAG = "PostInAppNotificationFunction";

    @Override
    public void execute(Fragment fragment) {
        InAppNotificationParams params = getParameters(InAppNotificationParams.class);
        // A null result from parameter mapping ends the call without broadcasting.
        if (params == null)
            return;
        final String name = params.getName();
        final LinkedHashMap<String, Object> notificationData = params.getNotificationData();
        JsonToken.AudioAttributesImplBaseParcelizer()
                .sendBroadcast(new InAppNotificationIntent(name, notificationData));
    }

    /**
     * Jackson maps "name" and "data" onto the fields. A missing key leaves that field null, and
     * the null is passed into the intent as is.
     */
    public static class InAppNotificationParams {

        @JsonProperty("name")
        String name;
        @JsonProperty("data")
        LinkedHashMap<String, Object> notificationData;

        public String getName() {
            return name;
        }

        public LinkedHashMap<String, Object> getNotificationData() {
            return notificationData;
        }

    }
}
