package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;

import o.AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3;

/**
 * This function attempts to reset navigation back to the home fragment.
 */
public class ResetNavigationFunction extends UIPrireRoFunction {

    @Override
    public void execute(Fragment fragment) {

        AndroidPopup_androidKt$Popup$popupLayout$1$1$1$3 navController = NavHostFragment.findNavController(fragment);

        if(navController.read(R.id.fragment_home, false)) {
            navController.RemoteActionCompatParcelizer();
        }
    }
}
