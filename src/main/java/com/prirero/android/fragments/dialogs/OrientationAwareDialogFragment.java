/*
 * A dialog fragment base that locks the screen orientation while it is resumed and reports how far
 * its content should be turned to stay upright. onCreate caches the default display, which the
 * rotation callback reads later. onResume locks the activity's orientation, creates the listener
 * once and enables it. The listener's callback adds the display's current rotation to the angle it
 * receives, converts that sum with getRotationCompensation and passes it to the subclass's
 * onRotation. onPause releases the lock and disables the listener.
 */
package com.prirero.android.fragments.dialogs;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import o._reportMissingRootWS;

public abstract class OrientationAwareDialogFragment extends DialogFragment {

    public _reportMissingRootWS.RemoteActionCompatParcelizer orientationListener;
    public Display display;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager windowManager = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        if (orientationListener == null) {
            // The listener is created only on the first resume and reused afterwards, so each
            // later onResume just re-enables it.
            orientationListener = new _reportMissingRootWS.RemoteActionCompatParcelizer(getActivity()) {
                @Override
                public final void AudioAttributesCompatParcelizer(int angle) {
                    // The display's own rotation is added to the received angle: with ROTATION_90
                    // and an angle of 30, the value passed on is 120.
                    switch (display.getRotation()) {
                        case Surface.ROTATION_0:
                            break;

                        case Surface.ROTATION_90:
                            angle += 90;
                            break;

                        case Surface.ROTATION_180:
                            angle += 180;
                            break;

                        case Surface.ROTATION_270:
                            angle += 270;
                            break;
                    }

                    onRotation(getRotationCompensation(angle));
                }
            };
        }

        this.orientationListener.enable();
    }

    public abstract void onRotation(int rotation);

    @Override
    public void onPause() {
        super.onPause();
        // The activity may already be gone when pausing, so the orientation is reset only if it
        // still exists.
        if (getActivity() != null)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        if (orientationListener != null)
            orientationListener.disable();
    }

    /**
     * Turns an angle into the opposite rotation, keeping a 270 result as -90. For example, 90
     * gives 270 and then -90, 180 gives 180 and 0 gives 0. Java's % keeps the sign, so 390 gives
     * -30.
     */
    protected int getRotationCompensation(int orientation) {
        int result = (360 - orientation) % 360;

        if (result == 270)
            result = -90;

        return result;
    }
}
