/*
 * Flags Google-branded NEXUS 4 devices below API 23.
 */
package o;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

public class DeviceQuirks implements Quirk {
    private static final List<String> MODELS = Arrays.asList("NEXUS 4");

    public static boolean isBuggyDevice() {
        // Brand and model are compared in upper case.
        return "GOOGLE".equals(Build.BRAND.toUpperCase()) && Build.VERSION.SDK_INT < 23 && MODELS.contains(Build.MODEL.toUpperCase());
    }
}
