/*
 * Click listener that first removes its item from the parent list view. It then runs the function
 * registered for each stored event name, passing the stored fragment.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.prirero.android.functions.PrireRoFunction;

import java.util.List;

public final class getFilterContext implements View.OnClickListener {

    private expectComma.read item;
    private List eventNames;
    private Fragment fragment;

    public getFilterContext(expectComma.read item, List eventNames, Fragment fragment) {
        this.item = item;
        this.eventNames = eventNames;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        expectComma.read item = this.item;
        List eventNames = this.eventNames;
        Fragment fragment = this.fragment;

        // The item's parent must be an expectComma, or the cast throws before anything runs.
        final expectComma list = (expectComma) item.getParent();

        list.AudioAttributesCompatParcelizer(item);

        // Each name is looked up on its own; a null function is skipped, and an exception is
        // logged with the event name so the remaining names still run. A non-String element fails
        // at the loop's cast, outside the try.
        for (final String eventName : (List<String>) eventNames) {
            try {
                final PrireRoFunction function = overrideCurrentName.read(eventName).RemoteActionCompatParcelizer();
                if (function != null) {
                    function.execute(fragment);
                }
            } catch (Exception e) {
                _finishKeywordToken.AudioAttributesCompatParcelizer(
                        FilteringParserDelegate.AudioAttributesCompatParcelizer,
                        "Unable to execute event: " + eventName);
            }
        }
    }
}
