/*
 * Navigates from the caller's nav controller to the destination R.id.to_fragment_settigns, with no
 * arguments, options or extras.
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;

import androidx.navigation.NavController;

public class OpenAppSettingsFunction extends PrireRoFunction {
    protected static final String TAG = OpenAppSettingsFunction.class.getSimpleName();

    @Override
    public void execute(Fragment caller) {

        NavController navController = NavHostFragment.findNavController(caller);
        // The Navigation library throws IllegalArgumentException if that id is not reachable from
        // the current destination.
        navController.navigate(R.id.to_fragment_settigns, null, null, null);
    }
}
