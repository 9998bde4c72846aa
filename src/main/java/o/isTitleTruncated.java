package o;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers of the app-lock reset request (checkValue.write): the service's public key from its
 * Base64 X.509 form, and a message encrypted with it. Written from that caller.
 */
public final class isTitleTruncated {
    private isTitleTruncated() {
    }

    public static PublicKey AudioAttributesCompatParcelizer(String base64Key) throws Exception {
        byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    public static byte[] AudioAttributesCompatParcelizer(String message, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(message.getBytes("UTF-8"));
    }
}
