/*
 * EditText whose only change is to clear one IME option bit after the base class fills in the
 * editor info.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

@Deprecated
public class setMeasurementCacheEnabled extends EditText
{
    public setMeasurementCacheEnabled(final Context context) {
        super(context);
    }

    public setMeasurementCacheEnabled(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public setMeasurementCacheEnabled(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        // The base call writes editorInfo first, so clearing the bit afterwards overrides whatever
        // it set.
        final InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // Clears IME_FLAG_NO_ENTER_ACTION (0x40000000).
        editorInfo.imeOptions &= 0xbfffffff;
        return onCreateInputConnection;
    }
}
