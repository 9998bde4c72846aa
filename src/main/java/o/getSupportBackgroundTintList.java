package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Checks whether the camera's device and hardware level are in known sets.
 *
 * @see android.hardware.camera2.CameraCharacteristics
 */
public final class getSupportBackgroundTintList implements Quirk {

    private static final Set<String> DEVICES = new HashSet<>(
            Arrays.asList(
                    "heroqltevzw",
                    "heroqltetmo"
            ));

    // Hardware levels the check applies to
    private static final Set<Integer> SUPPORTED_HARDWARE_LEVELS = new HashSet<>();

    static {
        SUPPORTED_HARDWARE_LEVELS.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // INFO_SUPPORTED_HARDWARE_LEVEL_3 exists only from API 24 (N), so it is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SUPPORTED_HARDWARE_LEVELS.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3);
        }
    }

    /**
     * Checks whether the device is in the known device list and the camera's hardware level
     * is in the known level set.
     *
     * @param cameraCharacteristics The characteristics of the camera
     */
    public static boolean write(CameraCharacteristicsCompat cameraCharacteristics) {
        Integer deviceLevel = cameraCharacteristics.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Throws NullPointerException when the characteristic is absent, instead of failing later
        // while unboxing.
        int level = Objects.requireNonNull(deviceLevel);

        // Lowercasing with Locale.US keeps the match independent of the user's locale, so DEVICES
        // entries must be lowercase.
        return DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US))
                && SUPPORTED_HARDWARE_LEVELS.contains(level);
    }
}
