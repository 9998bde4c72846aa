/*
 * No-op implementation of the image-picker callbacks in addOnAdapterChangeListener.read, so
 * subclasses override only the events they need.
 */
package o;

import android.net.Uri;

public class addTouchables implements addOnAdapterChangeListener.read {
    @Override
    public void onImagePickerCancelled() {
    }

    @Override
    public void onImagePicked(final Uri uri) {
    }

    @Override
    public void onImagePickerUnknownError() {
    }

    @Override
    public void onCameraPermissionDeclined(final boolean flag) {
    }
}
