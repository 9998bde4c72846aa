package com.prirero.android.appreload;

import android.content.IntentFilter;

import com.prirero.android.utils.ReloadTriggers;

/** Matches the broadcast action of each reload trigger. */
public class AppReloadFilter extends IntentFilter {

    public AppReloadFilter(ReloadTriggers triggers) {
        for (String trigger : triggers) {
            addAction(ReloadTriggers.action(trigger));
        }
    }
}
