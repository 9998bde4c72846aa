/*
 * Takes the whole query of the deep link, upper-cased, as the activation code, so a query abc12
 * yields ABC12.
 */
package com.prirero.android.intents;

import android.content.Intent;

/**
 *
 * Activation intent
 */
public class ActivationIntent extends PrireRoIntent {

    public String activationCode = "";

    public ActivationIntent(Intent intent) {
        super(intent);
        if(uri.getQuery() != null) {
            activationCode = uri.getQuery().toUpperCase();
        }
    }

}
