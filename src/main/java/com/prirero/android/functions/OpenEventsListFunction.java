/*
 * Navigates to the event list using EventListFragment.eventListDirection(). The function's
 * parameters, when present, travel along as a serializable map under the key "params".
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.prirero.android.eventlist.EventListFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public class OpenEventsListFunction extends PrireRoFunction {

    @Override
    public void execute(Fragment caller) {
        final NavDirections action = EventListFragment.eventListDirection();
        Map<String, Object> parameters = getParameters();
        // Null parameters add no "params" entry. Otherwise they are copied into a LinkedHashMap so
        // the bundle receives a Serializable value.
        if (parameters != null) {
            action.getArguments().putSerializable(
                    "params", new LinkedHashMap<>(getParameters()));
        }
        NavController navController = NavHostFragment.findNavController(caller);
        // The action's id and its argument bundle are passed separately, with no navigation
        // options or extras.
        navController.navigate(action.getActionId(), action.getArguments(), null, null);
    }

}
