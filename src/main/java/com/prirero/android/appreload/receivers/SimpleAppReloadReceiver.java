package com.prirero.android.appreload.receivers;

import com.prirero.android.appreload.BaseAppReloadReceiver;

/** A reload receiver where every trigger ends in onReloadTriggered. */
public class SimpleAppReloadReceiver extends BaseAppReloadReceiver {

    @Override
    public void onNotify() {
        onReloadTriggered();
    }

    public void onReloadTriggered() {
    }
}
