/*
 * Drives the fingerprint prompt UI from FingerprintManager's authentication callbacks: help and
 * failed-match events show an error icon and text, which resetRunnable restores to the
 * touch-sensor prompt 1600 ms later, while success and errors go to the Callback listener. Both
 * views are held weakly, and each UI change runs only while the views it touches are still
 * reachable. The public cancelled flag, set from outside, silences error handling.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;

import java.lang.ref.WeakReference;

public class includeEmbeddedValue extends FingerprintManager.AuthenticationCallback {

    private static final long RESET_DELAY = 1600;//in millisecond

    private final Callback listener;
    public boolean cancelled;
    public final FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;
    public final WeakReference<ImageView> iconView;
    private WeakReference<TextView> textView;
    private TranslationResolver strings = JsonToken.MediaDescriptionCompat();

    /**
     * Removed and re-posted on the text view by showError, so only the latest error's timer fires.
     */
    private Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            if (textView.get() != null && iconView.get() != null) {
                textView.get().setTextColor(textView.get().getResources().getColor(2131099803, null));
                textView.get().setText(strings.translate("app_lock.label.touch_sensor"));
                iconView.get().setImageResource(R.drawable.ic_fp_40px);
            }
        }
    };

    /**
     * The byte parameter is ignored; this constructor only delegates.
     */
    public includeEmbeddedValue(FingerprintManager fingerprintManager, ImageView iconView, TextView textView, Callback listener, byte unused) {
        this(fingerprintManager, iconView, textView, listener);
    }

    private includeEmbeddedValue(FingerprintManager fingerprintManager, ImageView iconView, TextView textView, Callback listener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = new WeakReference<>(iconView);
        this.textView = new WeakReference<>(textView);
        this.listener = listener;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // If the icon view is gone, no error is shown and onError is never called.
        if (!cancelled) {
            if (iconView.get() != null) {
                showError(errString);
                // The listener is told 1600 ms later so the error message stays visible first.
                iconView.get().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError();
                    }
                }, RESET_DELAY);
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, final CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        showError(strings.translate("app_lock.error.fingerprint_not_recognized"));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // If the text view was collected, success does not reach the listener.
        if (textView.get() != null) {
            textView.get().removeCallbacks(resetRunnable);
            listener.onAuthenticated();
        }
    }

    private void showError(CharSequence error) {
        if (textView.get() != null && iconView.get() != null) {
            iconView.get().setImageResource(R.drawable.ic_fingerprint_error);
            textView.get().setText(error);
            textView.get().setTextColor(textView.get().getResources().getColor(2131100093, null));
            // Removing before posting restarts the 1600 ms timer on repeated errors instead of
            // queuing several resets.
            textView.get().removeCallbacks(resetRunnable);
            textView.get().postDelayed(resetRunnable, RESET_DELAY);
        }
    }

    public final static class FingerprintHolder {
        public final FingerprintManager fingerprintManager;

        public FingerprintHolder(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }
    }

    public interface Callback {
        void onAuthenticated();

        void onError();
    }
}
