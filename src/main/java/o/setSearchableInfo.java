/*
 * A camera Quirk that matches one device by fixed manufacturer and model strings, compared
 * ignoring case. On that device, IconCompatParcelizer(true) yields 180; every other case yields 0.
 */
package o;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

public class setSearchableInfo implements Quirk {
    public static boolean write() {
        return isFairphone2();
    }

    public static int IconCompatParcelizer(boolean profileUseRotation) {
        if (isFairphone2() && profileUseRotation) {
            return 180;
        }
        return 0;
    }

    private static boolean isFairphone2() {
        return "Fairphone".equalsIgnoreCase(Build.MANUFACTURER) && "FP2".equalsIgnoreCase(Build.MODEL);
    }
}
