package com.prirero.android.utils;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * The names a screen or block reloads on (written from its callers). A data source's "reload_on"
 * map gives one name "key:value" per value (a list gives one per item), so {"doc": ["a"],
 * "notice": ["b"]} equals addDocId("a") plus addTimerOrInAppNotice("b"). Each name is broadcast
 * as the action {@link #action(String)}.
 */
public class ReloadTriggers extends LinkedHashSet<String> {

    public static final String ACTION_PREFIX = "com.prirero.android.reload.";

    public ReloadTriggers() {
    }

    public ReloadTriggers(Map<String, Object> reloadOn) {
        if (reloadOn == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : reloadOn.entrySet()) {
            if (entry.getValue() instanceof Collection) {
                for (Object value : (Collection<?>) entry.getValue()) {
                    add(entry.getKey() + ":" + value);
                }
            } else if (entry.getValue() != null) {
                add(entry.getKey() + ":" + entry.getValue());
            }
        }
    }

    public static String action(String trigger) {
        return ACTION_PREFIX + trigger;
    }

    public void addDocId(String docId) {
        add("doc:" + docId);
    }

    public void addTimerOrInAppNotice(String name) {
        add("notice:" + name);
    }
}
