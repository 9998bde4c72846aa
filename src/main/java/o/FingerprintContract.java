package o;

import android.hardware.fingerprint.FingerprintManager;

import androidx.fragment.app.Fragment;

/**
 * The app lock's fingerprint prompt (FingerprintDialog) and its presenter (includeValue). Written
 * from those two callers.
 */
public interface FingerprintContract {
    interface View {
        /** The screen the prompt was shown over. */
        Fragment getParentView();

        void setCryptoObject(FingerprintManager.CryptoObject cryptoObject);

        void hide();
    }

    interface Presenter {
        /** A finger was recognised. */
        void load();
    }
}
