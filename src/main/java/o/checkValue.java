/*
 * Builds JSON payloads and encrypted messages for mail requests, with one shared instance held in
 * a nested class. AudioAttributesCompatParcelizer puts a token together with the brand and scheme
 * from the writeRaw field into a JSONObject. write encrypts a message's string form with a public
 * key parsed from text and Base64-encodes the result.
 */
package o;

import android.util.Base64;

import java.security.PublicKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class checkValue implements TokenFilterContext {
    private static final String TAG = "MailRequestManager";
    public writeRaw RemoteActionCompatParcelizer;

    private checkValue() {
        this.RemoteActionCompatParcelizer = writeRaw.read;
    }

    checkValue(byte unused) {
        this();
    }

    /**
     * On a JSONException the error is logged and null is returned, so callers must handle a null
     * payload.
     */
    public final JSONObject AudioAttributesCompatParcelizer(String token) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("branding", this.RemoteActionCompatParcelizer.brand());
            json.put("scheme", this.RemoteActionCompatParcelizer.scheme());
            return json;
        } catch (JSONException e) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "createJson - " + e.toString());
            return null;
        }
    }

    /**
     * Any failure in key parsing or encryption is logged and turned into an empty string rather
     * than thrown.
     */
    public static String write(filterFinishObject message, String publicKey) {
        try {
            PublicKey key = isTitleTruncated.AudioAttributesCompatParcelizer(publicKey);
            byte[] encrypted = isTitleTruncated.AudioAttributesCompatParcelizer(message.toString(), key);
            // Flag 0 is Base64.DEFAULT, which wraps the output into lines.
            return Base64.encodeToString(encrypted, 0);
        } catch (Exception e) {
            _finishKeywordToken.write(TAG, "encryptMessage: " + e.toString());
            return "";
        }
    }

    public static final class RemoteActionCompatParcelizer {
        /**
         * Created when the holder class is first loaded, which is on the first call to its
         * accessor.
         */
        private static final checkValue INSTANCE = new checkValue((byte) 0);

        public static checkValue RemoteActionCompatParcelizer() {
            return INSTANCE;
        }
    }
}
