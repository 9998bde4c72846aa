package o;

/**
 * The changed value is ignored. Every change simply triggers the parser's static update.
 */
public final class ChangeCallback implements AndroidView_androidKt$AndroidView$$inlined$ComposeNode$1 {
    private _parseFloatThatStartsWithPeriod parser;

    public ChangeCallback(_parseFloatThatStartsWithPeriod parser) {
        this.parser = parser;
    }

    @Override
    public final void onChanged(Object obj) {
        _parseFloatThatStartsWithPeriod.write(this.parser);
    }
}
