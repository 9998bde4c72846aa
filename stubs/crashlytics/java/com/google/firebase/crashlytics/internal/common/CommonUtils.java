// A stand-in for the crash-reporting SDK's helpers (the SDK reports to a cloud service), not the
// library: the members the app's code calls, doing the plain work their names say.
package com.google.firebase.crashlytics.internal.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import timber.log.Timber;

public class CommonUtils {
    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences("crash_reporting", Context.MODE_PRIVATE);
    }

    /** The running process of that name, or null. */
    public static ActivityManager.RunningAppProcessInfo getAppProcessInfo(String processName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.processName.equals(processName)) return info;
            }
        }
        return null;
    }

    public static String streamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.e(e, message);
        }
    }
}
