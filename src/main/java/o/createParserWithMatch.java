package o;

import com.prirero.android.lock.data.LockFieldType;

/**
 * Change the event lock's code: the settings entry EditLockCodePreference (view) and its presenter
 * LockPasswordPresenter. Written from those two callers.
 */
public interface createParserWithMatch {
    interface RemoteActionCompatParcelizer {
        /** The dialog was closed with its positive button. */
        void write(String oldPassword, String newPassword, String confirmPassword);
    }

    interface AudioAttributesCompatParcelizer {
        /** The app lock is on: the dialog shows only a message. */
        void MediaBrowserCompat$ItemReceiver();

        /** The event lock is a PIN: digits only. */
        void getOnBackPressedDispatcher();

        void AudioAttributesImplApi21Parcelizer();

        void AudioAttributesCompatParcelizer(LockFieldType type, String error);

        /** The new code was saved: the dialog closes. */
        void AudioAttributesImplApi26Parcelizer();

        void AudioAttributesCompatParcelizer(String message);
    }
}
