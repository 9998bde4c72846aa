/*
 * Each broadcast is routed by its extras. The name is checked first, so a broadcast carrying both
 * a name and changed docs counts as a notification. The list-taking defaults call the per-item
 * forms once for each entry, and the per-item defaults call onNotify. A subclass that overrides
 * only onNotify therefore gets one call per changed document or per notification entry.
 */
package com.prirero.android.appreload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirero.android.appreload.intents.InAppNotificationIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the reload broadcasts a screen registered for (see AppReloadFilter). An in-app notice
 * goes to onNotificationData, a broadcast with changed documents ("changed_docs") to
 * onDocumentChanged, any other trigger to onNotify. Each default hands on to the plainer form.
 */
public abstract class BaseAppReloadReceiver extends BroadcastReceiver {

    public static final String EXTRA_CHANGED_DOCS = "changed_docs";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra(InAppNotificationIntent.EXTRA_NAME);
        Object docs = intent.getSerializableExtra(EXTRA_CHANGED_DOCS);
        if (name != null) {
            ArrayList<HashMap<String, Object>> data = new ArrayList<>();
            // Wraps the data as a one-entry list under its name, the shape the map form expects. A
            // missing data extra becomes a single null entry.
            data.add((HashMap<String, Object>) intent.getSerializableExtra(InAppNotificationIntent.EXTRA_DATA));
            Map<String, ArrayList<HashMap<String, Object>>> byName = new HashMap<>();
            byName.put(name, data);
            onNotificationData(byName);
        } else if (docs instanceof List) {
            onDocumentChanged((List<HashMap<String, Object>>) docs);
        } else {
            onNotify();
        }
    }

    public void onNotify() {
    }

    public void onDocumentChanged(List<HashMap<String, Object>> changedDocs) {
        for (HashMap<String, Object> doc : changedDocs) {
            onDocumentChanged(doc);
        }
    }

    public void onDocumentChanged(HashMap<String, Object> changedDoc) {
        onNotify();
    }

    public void onNotificationData(Map<String, ArrayList<HashMap<String, Object>>> notificationsData) {
        for (Map.Entry<String, ArrayList<HashMap<String, Object>>> entry : notificationsData.entrySet()) {
            // A null list under a name is skipped. An empty list produces no calls.
            if (entry.getValue() == null) continue;
            for (HashMap<String, Object> data : entry.getValue()) {
                onNotificationData(entry.getKey(), data);
            }
        }
    }

    public void onNotificationData(String notificationType, HashMap<String, Object> notificationData) {
        onNotify();
    }
}
