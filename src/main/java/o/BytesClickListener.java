package o;

import android.view.View;

/**
 * Sends each click to the static handler with the stored target. The clicked view itself is not
 * used.
 */
public final class BytesClickListener implements View.OnClickListener {
    private _writeBytes bytes;

    public BytesClickListener(_writeBytes bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void onClick(View view) {
        _writeBytes.read.AudioAttributesCompatParcelizer(this.bytes);
    }
}
