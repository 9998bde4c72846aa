package o;

public abstract class ItemHolder {

    /**
     * Subclasses supply the saved state, id and input method of one item.
     */
    public abstract MultiSelectListPreference$SavedState getSavedState();

    public abstract long getItemId();

    public abstract requestInputMethod getInputMethod();

}
