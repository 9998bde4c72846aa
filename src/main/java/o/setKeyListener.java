package o;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class setKeyListener
{
    /**
     * Chooses by API level: 29 and up, then 28, then older levels. The handler is used only below
     * 28.
     */
    public static androidx.camera.camera2.internal.compat.CameraManagerCompat.CameraManagerCompatImpl IconCompatParcelizer(final Context context, final Handler handler) {
        return androidx.camera.camera2.internal.compat.CameraManagerCompat.CameraManagerCompatImpl.from(context, handler);
    }
}
