/*
 * Opens the function URI's write value in an external app with an ACTION_VIEW intent, started for
 * result with request code 27083; if no activity resolves the intent, nothing starts and a message
 * goes to _finishKeywordToken.
 */
package com.prirero.android.functions;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import o._finishKeywordToken;

public class SystemFunction extends PrireRoFunction {

    @Override
    public void execute(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_VIEW, getUri().write);
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.getActivity().startActivityForResult(intent, 27083);
        } else {
            _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "No external system app registered for URL: " + getUri().write);
        }
    }
}
