package o;

import com.pspdfkit.ui.signatures.SignaturePickerFragment;

import java.util.List;

/**
 * Action that hands a stored list of signatures to the owning picker fragment's signature storage
 * when it runs.
 */
public final class enable implements io.reactivex.functions.Action {
    private SignaturePickerFragment.read owner;
    private List signatures;

    public enable(SignaturePickerFragment.read owner, List signatures) {
        this.owner = owner;
        this.signatures = signatures;
    }

    @Override
    public final void run() throws Exception {
        this.owner.this$0.getSignatureStorage().read(this.signatures);
    }
}
