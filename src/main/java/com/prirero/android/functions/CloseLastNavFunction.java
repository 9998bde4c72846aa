/*
 * Pops the caller's navigation back stack and runs the NavEvents from the "on" parameter. It hands
 * them to AudioAttributesImplBaseParcelizer.read as Success when the pop happened, or as Fail when
 * the stack could not be popped or an exception occurred.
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
 * This function attempts to pop the fragment from which this function is executed,
 * and execute the fail or success NavEvents.
 */
public class CloseLastNavFunction extends PrireRoFunction {
    /**
     * Jackson maps the JSON key "on" onto mNavEventSpecs. A missing key leaves the list null.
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

        List<NavEvent> allActions = (params != null) ? params.getNavEventSpecs() : null;

        RenderValues renderValues = new RenderValues();

        try {
            boolean popped = NavHostFragment.findNavController(caller).popBackStack();
            // One call covers both outcomes: a true pop selects Success and a false one selects
            // Fail.
            AudioAttributesImplBaseParcelizer.read(allActions, popped ? NavEvent.NavEventType.Success : NavEvent.NavEventType.Fail, renderValues, caller.getContext());

        } catch (Exception e) {
            // Failures, for example a caller outside any NavHost, are logged only at verbose level
            // before the Fail events run.
            Timber.v(e, "Unable to pop backstack!");
            AudioAttributesImplBaseParcelizer.read(allActions, NavEvent.NavEventType.Fail, renderValues, caller.getContext());
        }
    }
}
