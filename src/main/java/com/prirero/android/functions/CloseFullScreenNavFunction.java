/*
 * Parses the "on" list of NavEvents, then pops the caller's navigation back stack. It passes the
 * list with type Success or Fail to AudioAttributesImplBaseParcelizer.read, depending on whether
 * the pop happened.
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.NavEvent;
import com.prirero.android.utils.RenderValues;

import java.util.List;

import o.AudioAttributesImplBaseParcelizer;
import timber.log.Timber;
/**
 * This function attempts to pop the fragment backstack and executes the success or fail NavEvents.
 */
public class CloseFullScreenNavFunction extends PrireRoFunction {
    /**
     * Used as the prefix of the error log below.
     */
    protected static final String TAG = CloseFullScreenNavFunction.class.getSimpleName();

    /**
     * Jackson maps the JSON key "on" onto mNavEventSpecs.
     */
    public static class CloseParams {
        @JsonProperty("on")
        List<NavEvent> mNavEventSpecs;

        public List<NavEvent> getNavEventSpecs() {
            return mNavEventSpecs;
        }
    }

    @Override
    public void execute(Fragment caller) {
        CloseParams params = getParameters(CloseParams.class);

        // With no parameters, a null list is handed on to the event runner.
        List<NavEvent> allActions = (params != null) ? params.getNavEventSpecs() : null;

        RenderValues renderValues = new RenderValues();

        try {
            // popBackStack returns false when there is nothing to pop, which selects the Fail
            // events.
            if (NavHostFragment.findNavController(caller).popBackStack()) {
                AudioAttributesImplBaseParcelizer.read(allActions, NavEvent.NavEventType.Success, renderValues, caller.getContext());
            } else {
                AudioAttributesImplBaseParcelizer.read(allActions, NavEvent.NavEventType.Fail, renderValues, caller.getContext());
            }

        } catch (Exception e) {
            Timber.e(e, "%s: Unable to pop backstack!", TAG);
            AudioAttributesImplBaseParcelizer.read(allActions, NavEvent.NavEventType.Fail, renderValues, caller.getContext());
        }
    }
}
