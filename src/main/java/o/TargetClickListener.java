/*
 * Click listener that ignores the clicked view and calls MediaMetadataCompat on the target it was
 * given.
 */
package o;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    private _writeLongString target;

    public TargetClickListener(_writeLongString target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.MediaMetadataCompat();
    }
}
