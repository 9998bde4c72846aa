package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The sync screen's horizontal progress bar, shown while an event is activated. */
public class ActivationProgressView extends ProgressBar {
    public ActivationProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setIndeterminate(true);
    }
}
