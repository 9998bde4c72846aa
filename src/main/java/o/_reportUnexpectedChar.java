/*
 * Static helpers for device and locale queries. They cover density-based unit conversion, device
 * model strings, camera and fingerprint presence, soft-keyboard control, API-level checks and ISO
 * language normalization. Display metrics and density are captured once in the static initializer
 * from the application object. The locale and language strings are cached lazily in static fields
 * until RemoteActionCompatParcelizer() clears them.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

public final class _reportUnexpectedChar {
    private static Locale locale;
    /**
     * Static initializers run in textual order, so this is set before the static block at the end
     * reads it.
     */
    private static writeRaw application = writeRaw.read;
    private static float density;
    private static String cachedLanguage;
    private static String normalizedLanguage;
    private static DisplayMetrics displayMetrics;

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP; for example, 10 at density 2.0 gives 20 pixels.
     */
    public static float write(float f) {
        return TypedValue.applyDimension(1, f, displayMetrics);
    }

    public static String IconCompatParcelizer() {
        return Build.MODEL;
    }

    public static String AudioAttributesCompatParcelizer() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean RemoteActionCompatParcelizer(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Requires both at least one camera id and the camera system feature.
        return getCameraCount(context) > 0 && packageManager.hasSystemFeature("android.hardware.camera");
    }

    private static int getCameraCount(Context context) {
        try {
            return ((CameraManager) context.getSystemService("camera")).getCameraIdList().length;
        } catch (CameraAccessException unused) {
            // An access failure counts as zero cameras.
            return 0;
        }
    }

    public static void AudioAttributesCompatParcelizer(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // An already-active view gets the keyboard at once with flag 2 (SHOW_FORCED);
            // otherwise the request is delayed.
            if (inputMethodManager.isActive(view)) {
                inputMethodManager.showSoftInput(view, 2);
            } else {
                IconCompatParcelizer(context, view);
            }
        }
    }

    public static void IconCompatParcelizer(Context context, View view) {
        if (context != null && view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // The 500 ms delay gives the view time to become ready for input.
            view.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    inputMethodManager.showSoftInput(view, 2);
                }
            }, 500L);
        }
    }

    public static void RemoteActionCompatParcelizer(Context context, View view) {
        if (context != null && view != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void read(Activity activity) {
        // Hides the keyboard but keeps focus.
        RemoteActionCompatParcelizer(activity, false);
    }

    public static void RemoteActionCompatParcelizer(Activity activity, boolean clearFocus) {
        // Nothing happens when no view has focus.
        if (activity != null && activity.getCurrentFocus() != null) {
            View currentFocus = activity.getCurrentFocus();
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            if (clearFocus) {
                currentFocus.clearFocus();
            }
        }
    }

    public static boolean RatingCompat() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean MediaMetadataCompat() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean MediaBrowserCompat$SearchResultReceiver() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * SDK 28 is handled before the switch and returns "9.0". Levels 21–27 map to fixed strings,
     * and any other level, such as 29, returns Build.VERSION.RELEASE.
     */
    public static String read() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt != 28) {
            switch (sdkInt) {
                case 21:
                    return "5.0";
                case 22:
                    return "5.1";
                case 23:
                    return "6.0";
                case 24:
                    return "7.0";
                case 25:
                    return "7.1";
                case 26:
                    return "8.0";
                case 27:
                    return "8.1";
                default:
                    return Build.VERSION.RELEASE;
            }
        }
        return "9.0";
    }

    public static boolean IconCompatParcelizer(Context context) throws SecurityException {
        // Below API 23 it returns false without querying the fingerprint service.
        if (RatingCompat()) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService("fingerprint");
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        }
        return false;
    }

    // Maps legacy ISO 639 language codes to their current equivalents
    private static String normalizeLanguage(String str) {
        // The hash switch picks a candidate, and equals confirms it. For example, "IN" becomes
        // "in", matches case 3365 and maps to "id".
        String intern = str.toLowerCase().intern();
        int match = -1;
        switch (intern.hashCode()) {
            case 3365:
                if (intern.equals("in")) {
                    match = 0;
                    break;
                }
                break;
            case 3374:
                if (intern.equals("iw")) {
                    match = 1;
                    break;
                }
                break;
            case 3391:
                if (intern.equals("ji")) {
                    match = 2;
                    break;
                }
                break;
        }
        if (match != 0) {
            // "iw" maps to "he" and "ji" to "yi"; unmatched codes return lowercased.
            return match != 1 ? match != 2 ? intern : "yi" : "he";
        }
        return "id";
    }

    public static Locale MediaBrowserCompat$ItemReceiver() {
        // The default locale is read once; later changes to it are not seen until the caches are
        // reset.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale;
    }

    public static String MediaBrowserCompat$CustomActionResultReceiver() {
        // Caches the normalized code a second time; both caches are cleared together by the reset
        // method.
        if (cachedLanguage == null) {
            if (normalizedLanguage == null) {
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                normalizedLanguage = normalizeLanguage(locale.getLanguage());
            }
            cachedLanguage = normalizedLanguage;
        }
        return cachedLanguage;
    }

    public static String AudioAttributesImplBaseParcelizer() {
        if (normalizedLanguage == null) {
            if (locale == null) {
                locale = Locale.getDefault();
            }
            normalizedLanguage = normalizeLanguage(locale.getLanguage());
        }
        return normalizedLanguage;
    }

    /**
     * Clears every locale cache so the next call rereads the default locale.
     */
    public static void RemoteActionCompatParcelizer() {
        normalizedLanguage = null;
        locale = null;
        cachedLanguage = null;
    }

    /**
     * Returns the raw language code, without normalization.
     */
    public static String AudioAttributesImplApi21Parcelizer() {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale.getLanguage();
    }

    public static float RemoteActionCompatParcelizer(float f) {
        // Uses the density captured at class load; for example, 4 at density 3.0 gives 12.
        return f * density;
    }

    public static int RemoteActionCompatParcelizer(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Returns the full width of the default display in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static Boolean AudioAttributesImplApi26Parcelizer() {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
        return Boolean.valueOf(2 == application.getResources().getConfiguration().orientation);
    }

    public static void IconCompatParcelizer(Activity activity) {
        if (activity != null) {
            // 8192 is FLAG_SECURE, which blocks screenshots of the window and its display on
            // non-secure screens.
            activity.getWindow().setFlags(8192, 8192);
        }
    }

    public static String write() {
        return "android";
    }

    static {
        // Runs once at class load, so metrics are not refreshed after configuration changes.
        DisplayMetrics metrics = application.getApplicationContext().getResources().getDisplayMetrics();
        displayMetrics = metrics;
        density = metrics.density;
    }
}
