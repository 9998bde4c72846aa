package o;

import android.content.Context;
import android.util.AttributeSet;

public final class setShowsDialog extends registerOnPreAttachListener {
    public setShowsDialog() {
        init();
    }

    public setShowsDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    /**
     * Both constructors run the same setup. The three entries are chained in this order.
     */
    private void init() {
        IconCompatParcelizer(1);
        write(new setCancelable(2)).write(new requireDialog()).write(new setCancelable(1));
    }
}
