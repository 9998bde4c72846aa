/*
 * Reads the invitationToken and email query parameters of the deep link; each field stays empty
 * when its parameter is absent.
 */
package com.prirero.android.intents;

import android.content.Intent;

/**
 * Invitation Intent
 */
public class InvitationIntent extends PrireRoIntent {

    public String invitationToken = "";
    public String email = "";

    public InvitationIntent(Intent intent) {
        super(intent);
        if(uri.getQueryParameter("invitationToken") != null){
            invitationToken = uri.getQueryParameter("invitationToken");
        }
        if(uri.getQueryParameter("email") != null){
            email = uri.getQueryParameter("email");
        }
    }

}
