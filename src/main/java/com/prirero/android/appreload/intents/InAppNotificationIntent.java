package com.prirero.android.appreload.intents;

import android.content.Intent;

import com.prirero.android.utils.ReloadTriggers;

import java.util.HashMap;
import java.util.Map;

/** An in-app notice by name with its data, broadcast to the receivers of trigger "notice:name". */
public class InAppNotificationIntent extends Intent {

    public static final String EXTRA_NAME = "notification_name";
    public static final String EXTRA_DATA = "notification_data";

    public InAppNotificationIntent(String name, Map<String, Object> data) {
        super(ReloadTriggers.action("notice:" + name));
        putExtra(EXTRA_NAME, name);
        putExtra(EXTRA_DATA, data == null ? new HashMap<String, Object>() : new HashMap<>(data));
    }
}
