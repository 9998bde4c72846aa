/*
 * Vibrates the device for one second through the Vibrator system service got from writeRaw.read;
 * any exception, including a null service, is caught and passed to _finishKeywordToken under this
 * class's own TAG.
 */
package com.prirero.android.functions;

import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;

import o._finishKeywordToken;
import o.writeRaw;

class VibrateFunction extends PrireRoFunction {

    protected static final String TAG = "VibrateFunction";

    @Override
    public void execute(Fragment fragment) {
        try {
            ((Vibrator) writeRaw.read.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1000L);
        } catch (Exception e) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Unable to perform action!", e);
        }
    }
}
