/*
 * A CameraX quirk for two Samsung models. write tests the running device, and IconCompatParcelizer
 * limits the quirk to preview configurations.
 */
package o;

import android.os.Build;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class getCustomSelectionActionModeCallback implements Quirk {

    private static final List<String> MODELS = Arrays.asList("SM-J710MN", "SM-T580");

    public static boolean write() {
        // Brand and model are upper-cased before comparison, so the entries in MODELS must be
        // stored in upper case to match.
        return "SAMSUNG".equals(Build.BRAND.toUpperCase())
            && MODELS.contains(Build.MODEL.toUpperCase());
    }

    public static boolean IconCompatParcelizer(Config config) {
        return config instanceof PreviewConfig;
    }

}
