package com.prirero.android.intents;

import android.content.Intent;

/**
 * A link that resets the app lock (scheme://resetAppLock?code=...): it carries the code that the
 * reset e-mail sent. Written from its caller, AppLockManager.handleReset, which reads code.
 */
public class ResetAppLockIntent extends Intent {

    public String code = "";

    public ResetAppLockIntent(Intent intent) {
        super(intent);
        if (intent.getData() != null) {
            code = intent.getData().getQueryParameter("code");
        }
    }
}
