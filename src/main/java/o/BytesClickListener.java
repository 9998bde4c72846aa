package o;

import android.view.View;

/**
 * Each click asks the stored adapter's view model to toggle the call controls. The clicked view
 * itself is not used.
 */
public final class BytesClickListener implements View.OnClickListener {
    private ParticipantsAdapter bytes;

    public BytesClickListener(ParticipantsAdapter bytes) {
        this.bytes = bytes;
    }

    @Override
    public final void onClick(View view) {
        this.bytes.getViewModel().getPendingState().call();
    }
}
