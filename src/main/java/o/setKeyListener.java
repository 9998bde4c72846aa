package o;

import android.content.Context;
import android.os.Handler;

public final class setKeyListener
{
    /**
     * Hands on to camera2's own choice of implementation by API level. The handler is used only
     * below 28.
     */
    public static androidx.camera.camera2.internal.compat.CameraManagerCompat.CameraManagerCompatImpl IconCompatParcelizer(final Context context, final Handler handler) {
        return androidx.camera.camera2.internal.compat.CameraManagerCompat.CameraManagerCompatImpl.from(context, handler);
    }
}
