/*
 * Quirk test that holds only when the manufacturer is exactly "Google" and the device name is one
 * of three listed names.
 */
package o;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class getSupportBackgroundTintMode implements Quirk {
    private static final List<String> PIXEL_DEVICES = new ArrayList<>(
            Arrays.asList(
                    "sunfish",
                    "bramble",
                    "redfin"));

    public static boolean write() {
        // The manufacturer match is case-sensitive; only the device name is lowercased, with the
        // default locale.
        return "Google".equals(Build.MANUFACTURER) && PIXEL_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.getDefault()));
    }
}
