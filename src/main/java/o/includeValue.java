/*
 * Drives fingerprint unlock for the lock screen. The constructor creates an AES key under the
 * alias lock_key in the Android keystore, with user authentication required. initCipher then loads
 * that key into the shared cipher field, and the view receives the cipher wrapped in a
 * FingerprintManager.CryptoObject. When the view sits inside a LockContract.View, load resets the
 * stored attempt counter, enables fingerprint use in the settings from the _includeScalar store,
 * hides the view and dismisses the lock.
 */
package o;

import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class includeValue implements FingerprintContract.Presenter {
    private static final String TAG = "FingerprintPresenter";
    /**
     * Set by initCipher and passed to the view; stays null if key generation throws before
     * initCipher runs.
     */
    private Cipher cipher;
    private _includeScalar scalar;
    private FingerprintContract.View callback;

    public includeValue(_includeScalar settingsStore, FingerprintContract.View view) {
        createRootContext.IconCompatParcelizer.AudioAttributesCompatParcelizer();
        scalar = settingsStore;
        callback = view;

        KeyStore keyStore;

        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // A key is generated on every construction under the same alias initCipher reads back;
            // CBC and PKCS7 here must match the transformation in initCipher, because the key is
            // limited to the modes declared here.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyStore.load(null);
            // The key can only be used after the user has authenticated
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder("lock_key",
                            KeyProperties.PURPOSE_ENCRYPT |
                                    KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
            keyGenerator.generateKey();

            // The view only gets a CryptoObject when initCipher returns true; an unavailable
            // AES/CBC/PKCS7 transformation leaves it without one and logs nothing.
            if (initCipher()) {
                callback.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
            }
        } catch (NoSuchProviderException | NoSuchAlgorithmException | KeyStoreException | IOException |
                CertificateException | InvalidAlgorithmParameterException e) {
            // Only the listed checked exceptions land here; a RuntimeException from initCipher is
            // not caught and escapes the constructor.
            _finishKeywordToken.write(TAG, "Fingerprint auth is not available, was not able to generate a key " + e);
        }
    }

    /**
     * Returns false only when the cipher transformation is unavailable; keystore, loading and
     * key-recovery errors are rethrown as a RuntimeException.
     */
    private boolean initCipher() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            final SecretKey key = (SecretKey) keyStore.getKey("lock_key", null);
            try {
                cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                return false;
            }
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @Override
    public final void load() {
        // Nothing happens unless the parent is a LockContract.View, because the last step casts
        // the parent to that type.
        if (callback.getParentView() != null && callback.getParentView() instanceof LockContract.View) {
            SharedPreferences sharedLockInfo = JsonToken.write("appLockPreferences");
            sharedLockInfo.edit().putInt("appLeftAttempts", -1).apply();

            // If the store returns no settings, nothing is saved, but the view is still hidden and
            // the lock dismissed.
            getDataStream settings = scalar.IconCompatParcelizer();
            if (settings != null) {
                settings.useFingerprint = true;
                scalar.IconCompatParcelizer(settings, new includeValue$1());
            }

            callback.hide();
            ((LockContract.View) callback.getParentView()).dismiss(new includeValue$5());
        }
    }
}
