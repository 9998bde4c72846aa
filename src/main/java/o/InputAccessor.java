/*
 * Prepares a cipher for fingerprint authentication. The constructor generates an AES key under the
 * alias "lock_key" in the Android Keystore, requiring user authentication and CBC with PKCS7
 * padding. It then loads that key into an encrypting cipher and, only on success, hands the cipher
 * to the view wrapped as a fingerprint crypto object. Key-generation errors are only logged, while
 * key-loading errors surface as RuntimeException.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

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

public final class InputAccessor implements getMatchedFormatName.RemoteActionCompatParcelizer {
    private static final String TAG = "FingerprintPresenter";
    private Cipher cipher;

    public InputAccessor(getMatchedFormatName.AudioAttributesCompatParcelizer view) {
        try {
            KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
            instance.load(null);
            KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 combines encrypt (1) and decrypt (2), and requiring user authentication
            // keeps the key unusable until the user authenticates.
            instance2.init(new KeyGenParameterSpec.Builder("lock_key", 3).setBlockModes(new String[]{"CBC"}).setUserAuthenticationRequired(true).setEncryptionPaddings(new String[]{"PKCS7Padding"}).build());
            // Generating under an existing alias replaces the stored key, so each construction
            // starts with a new key.
            instance2.generateKey();
            if (initCipher()) {
                view.setCryptoObject(new FingerprintManager.CryptoObject(this.cipher));
            }
        } catch (NoSuchProviderException | NoSuchAlgorithmException | KeyStoreException | IOException | CertificateException | InvalidAlgorithmParameterException e) {
            _finishKeywordToken.write(TAG, "Fingerprint auth is not available, was not able to generate a key " + e);
        }
    }

    /**
     * Returns false only when the algorithm or padding is unavailable, and the thrown
     * RuntimeException escapes the constructor's catch.
     */
    private boolean initCipher() {
        try {
            SecretKey secretKey;
            try {
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                instance.load(null);
                secretKey = (SecretKey) instance.getKey("lock_key", null);
            } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException e) {
                throw new RuntimeException("Failed to init Cipher", e);
            }
            try {
                this.cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE, which needs no IV because the keystore generates
                // one for CBC.
                this.cipher.init(1, secretKey);
                return true;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                return false;
            }
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }
}
