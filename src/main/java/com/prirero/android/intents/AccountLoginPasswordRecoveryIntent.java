/*
 * Reads the resetPasswordToken query parameter from the deep link; the field stays empty when
 * there is no URI and becomes null when the URI lacks that parameter.
 */
package com.prirero.android.intents;

import android.content.Intent;

/**
 * Intent which triggered password recovery process.
 */
public class AccountLoginPasswordRecoveryIntent extends PrireRoIntent {

    public String resetPasswordToken = "";

    public AccountLoginPasswordRecoveryIntent(Intent intent) {
        super(intent);
        if(uri != null){
            resetPasswordToken = uri.getQueryParameter("resetPasswordToken");
        }
    }
}
