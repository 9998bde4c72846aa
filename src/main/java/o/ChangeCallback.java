/*
 * Lifecycle observer that ignores the changed value and, on each change, calls openFullDialog with
 * the parser it was built with.
 */
package o;

public final class ChangeCallback implements androidx.lifecycle.Observer<Object> {
    private _parseFloatThatStartsWithPeriod parser;

    public ChangeCallback(_parseFloatThatStartsWithPeriod parser) {
        this.parser = parser;
    }

    @Override
    public final void onChanged(Object obj) {
        _parseFloatThatStartsWithPeriod.openFullDialog(this.parser);
    }
}
