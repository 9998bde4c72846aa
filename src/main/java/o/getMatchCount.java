/*
 * Click handler that runs a list of event strings against a fragment: each string is parsed into a
 * PrireRoFunction and executed in list order.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.prirero.android.functions.PrireRoFunction;

import java.util.Iterator;
import java.util.List;

public final class getMatchCount implements View.OnClickListener {
    private Fragment fragment;
    private List<String> events;

    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Iterator<String> it = this.events.iterator();
        while (it.hasNext()) {
            String next = it.next();
            try {
                // A null function is skipped; any exception from parsing or execution is logged
                // and the loop moves on to the next string.
                PrireRoFunction function = overrideCurrentName.read(next).RemoteActionCompatParcelizer();
                if (function != null) {
                    function.execute(fragment);
                }
            } catch (Exception e) {
                _finishKeywordToken.write(FilteringParserDelegate.AudioAttributesCompatParcelizer, "Unable to execute event string: " + next, e);
            }
        }
    }

    public getMatchCount(List list, Fragment fragment) {
        this.events = list;
        this.fragment = fragment;
    }
}
