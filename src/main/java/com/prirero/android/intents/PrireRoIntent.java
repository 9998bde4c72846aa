package com.prirero.android.intents;

import android.content.Intent;
import android.net.Uri;

import o._finishKeywordToken;
import o.writeRaw;

/**
 *
 * Deep Link Handler
 */
public class PrireRoIntent extends Intent {

    private static final String TAG = PrireRoIntent.class.getSimpleName();
    protected Uri uri;
    public boolean isPrireRo;

    public enum PrireRoIntentType {

        ACTIVATION, INVITATION, RESET_APP_LOCK, RESET_EVENT_LOCK, PASSWORD_RECOVERY, UNKNOW;

    }

    public PrireRoIntentType type;

    /**
     * This calls the no-argument Intent constructor, so nothing from the source intent is copied
     * except what is derived here. uri stays null when the intent or its data is null.
     */
    public PrireRoIntent(Intent intent) {
        if(intent != null && intent.getData() != null) {
            try {
                uri = Uri.parse(intent.getData().toString());
                // Either the scheme returned by writeRaw.read or the fixed literal is accepted.
                // For any other scheme, isPrireRo stays false and type stays null.
                if(writeRaw.read.scheme().equals(uri.getScheme()) || "prirero".equals(uri.getScheme())) {
                    isPrireRo = true;
                    // A null authority makes the string switch throw. The exception is caught
                    // below, leaving isPrireRo true but type null.
                    switch (uri.getAuthority()) {
                        case "act":
                            type = PrireRoIntentType.ACTIVATION;
                            break;
                        case "invite":
                            type = PrireRoIntentType.INVITATION;
                            break;
                        case "resetAppLock":
                            type = PrireRoIntentType.RESET_APP_LOCK;
                            break;
                        case "resetLock":
                            type = PrireRoIntentType.RESET_EVENT_LOCK;
                            break;
                        case "password-reset":
                            type = PrireRoIntentType.PASSWORD_RECOVERY;
                            break;
                        default:
                            type = PrireRoIntentType.UNKNOW;
                    }
                }
            } catch (Exception ex) {
                _finishKeywordToken.IconCompatParcelizer(TAG, "Unable to parse activation code from intent data", ex);
            }
        }
    }

}
