/*
 * Click handler for the empty-state button. It passes its placeholder to the presenter's
 * handlePlaceholder, which runs the placeholder's navigation events.
 */
package o;

import android.view.View;

import com.prirero.android.models.NoDataPlaceholder;

public final class _writeStringASCII implements View.OnClickListener {
    private NoDataPlaceholder placeholder;
    private _writeSegmentASCII segment;

    public _writeStringASCII(_writeSegmentASCII segment, NoDataPlaceholder placeholder) {
        super();
        this.segment = segment;
        this.placeholder = placeholder;
    }

    @Override
    public final void onClick(View view) {
        this.segment.handlePlaceholder(this.placeholder);
    }
}
