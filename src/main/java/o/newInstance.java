package o;

import java.util.List;

public abstract class newInstance {
    /**
     * Each subclass supplies its own list of ListPreference values.
     */
    public abstract List<ListPreference> IconCompatParcelizer();
}
