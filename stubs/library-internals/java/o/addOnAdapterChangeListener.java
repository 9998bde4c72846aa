// Stand-in for an image picker's result listener, written from the copy o/addTouchables.java, which
// implements its four callbacks (cancelled, picked, unknown error, camera permission declined).
package o;

import android.net.Uri;

public final class addOnAdapterChangeListener {
    private addOnAdapterChangeListener() {
    }

    public interface read {
        void onImagePickerCancelled();

        void onImagePicked(Uri uri);

        void onImagePickerUnknownError();

        void onCameraPermissionDeclined(boolean permanently);
    }
}
