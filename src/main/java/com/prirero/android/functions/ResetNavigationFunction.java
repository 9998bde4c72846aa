/*
 * Pops the caller's back stack down to the home fragment, keeping home on the stack, and then
 * navigates up from there.
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;

import androidx.navigation.NavController;

/**
 * This function attempts to reset navigation back to the home fragment.
 */
public class ResetNavigationFunction extends UIPrireRoFunction {

    @Override
    public void execute(Fragment fragment) {

        NavController navController = NavHostFragment.findNavController(fragment);

        // popBackStack returns false when fragment_home is not on the back stack, and then nothing
        // further happens.
        if(navController.popBackStack(R.id.fragment_home, false)) {
            navController.navigateUp();
        }
    }
}
