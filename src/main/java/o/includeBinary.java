/*
 * Backs lock storage: read(callback) parses LockProperties from the app_lock.json asset in an
 * inArray task and hands them to the callback on success, only logging on error. write() and
 * read(input, callback) load and save the lock code and fingerprint flag as one "code;flag" string
 * in appLockPreferences under appLockUserData. hash and matches create and check the salted form
 * of a code.
 */
package o;

import timber.log.Timber;
import com.prirero.android.lock.data.LockProperties;
import com.prirero.android.utils.ObjectMapperFactory;

import android.util.Base64;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class includeBinary implements filterStartObject {
    @Override
    public final void read(final filterStartObject.write<LockProperties> callback) {
        new inArray() {
            private LockProperties properties;

            @Override
            protected final void doInBackground() throws Exception {
                InputStream stream = writeRaw.read.getAssets().open("app_lock.json");
                properties = ObjectMapperFactory.getObjectMapper().readValue(stream, LockProperties.class);
            }

            @Override
            public final void onSuccess() {
                callback.write(properties);
            }

            @Override
            public final void onError(Throwable t) {
                Timber.w(t);
            }
        }.execute();
    }

    @Override
    public final getDataStream write() {
        String locPreferenceString = JsonToken.write("appLockPreferences").getString("appLockUserData", "");
        if (!locPreferenceString.isEmpty()) {
            // Split at the last ';' so a code holding ';' stays whole: "a;b;true" gives code "a;b"
            // and flag true; a stored string with no ';' makes substring throw.
            int separatorIndex = locPreferenceString.lastIndexOf(';');
            return new getDataStream(locPreferenceString.substring(0, separatorIndex), Boolean.parseBoolean(locPreferenceString.substring(separatorIndex + 1)));
        } else {
            // An empty or absent value means there is no lock data, reported as null.
            return null;
        }
    }

    @Override
    public final void read(getDataStream input, filterStartObject.write<getDataStream> callback) {
        String dataString = "" + input.lockPassword + ';' + input.useFingerprint;
        JsonToken.write("appLockPreferences").edit().putString("appLockUserData", dataString).apply();
        // The callback fires right after the save is requested and receives no data.
        callback.IconCompatParcelizer();
    }

    /** The stored form of a lock code, "salt:hash" (salted PBKDF2), so the code itself is never stored. */
    static String hash(String password) {
        // 16 salt bytes encode to 24 Base64 characters ending in "==" and the 256-bit key to 44
        // ending in "=", the shape matches tests for.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hash(password, salt);
    }

    private static String hash(String password, byte[] salt) {
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ':' + Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wrapped unchecked so callers need no checked-exception handling.
            throw new IllegalStateException(e);
        }
    }

    /** Whether the entered code is the stored one; a code stored before hashing, in plain text, is compared as it is. */
    static boolean matches(String stored, String password) {
        if (!stored.matches("[A-Za-z0-9+/]{22}==:[A-Za-z0-9+/]{43}=")) {
            return stored.equals(password);
        }
        // Re-derives the key with the salt taken from before ':' and compares the full "salt:hash"
        // strings.
        return stored.equals(hash(password, Base64.decode(stored.substring(0, stored.indexOf(':')), Base64.NO_WRAP)));
    }
}
