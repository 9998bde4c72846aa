/*
 * Abstract supplier whose one method returns a list of ListPreference objects.
 */
package o;

import java.util.List;

import androidx.preference.ListPreference;

public abstract class newInstance {
    public abstract List<ListPreference> IconCompatParcelizer();
}
