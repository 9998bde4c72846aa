package com.prirero.android.functions;

import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.Fragment;

import o.AppContext;
import o.Logger;

class VibrateFunction extends PrireRoFunction {

    protected static final String TAG = "VibrateFunction";

    @Override
    public void execute(Fragment fragment) {
        // This is a fixed one-second vibration. Any exception, including a null service, is logged
        // and not rethrown.
        try {
            ((Vibrator) AppContext.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1000L);
        } catch (Exception e) {
            Logger.error(TAG, "Unable to perform action!", e);
        }
    }
}
