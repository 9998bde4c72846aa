/*
 * Binds camera use cases to a lifecycle owner through one shared instance.
 * RemoteActionCompatParcelizer(context) must complete first: it stores the initialized CameraX in
 * the singleton, and binding reads that field. Binding filters CameraX's cameras with the
 * selector, looks up the LifecycleCamera for the owner and camera id, and rejects use cases
 * already bound to another LifecycleCamera. If no camera exists yet, it builds one with a new
 * CameraUseCaseAdapter, then attaches every use case to it.
 */
package o;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.LifecycleCameraRepository;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class setWeightSum {
    /**
     * The single instance returned to every caller; each completed initialization overwrites its
     * cameraX.
     */
    private static final setWeightSum INSTANCE = new setWeightSum();
    private CameraX cameraX;
    public final LifecycleCameraRepository read = new LifecycleCameraRepository();

    private setWeightSum() {
    }

    public static scrollToPositionWithOffset<setWeightSum> RemoteActionCompatParcelizer(Context context) {
        // A null context fails here with a NullPointerException before initialization starts.
        Objects.requireNonNull(context);
        // Turns the CameraX initialization result into the singleton once it completes.
        return setDecorPadding.IconCompatParcelizer(CameraX.RemoteActionCompatParcelizer(context), (onCreateDialog<CameraX, setWeightSum>) cameraX -> {
            INSTANCE.cameraX = cameraX;
            return INSTANCE;
        }, setAttachListener.AudioAttributesCompatParcelizer());
    }

    public final onReceiveContent AudioAttributesCompatParcelizer(AndroidViewHolder$layoutNode$1$2 lifecycleOwner, setImageURI cameraSelector, UseCase... useCaseArr) {
        AudioAttributesImplBaseParcelizer.IconCompatParcelizer();
        // The builder starts with the filters of the caller's selector.
        setImageURI.read builder = new setImageURI.read(cameraSelector.write);
        // Only the first use case is taken into account here.
        for (int i = 0; i <= 0; i++) {
            // Index 0 is read unconditionally, so an empty use case array throws
            // ArrayIndexOutOfBoundsException; a selector on the first use case adds its filters.
            setImageURI useCaseSelector = useCaseArr[i].write.AudioAttributesCompatParcelizer((setImageURI) null);
            if (useCaseSelector != null) {
                for (onTextContextMenuItem filter : useCaseSelector.write) {
                    builder.RemoteActionCompatParcelizer.add(filter);
                }
            }
        }
        // The combined filters narrow CameraX's camera set to the cameras eligible for binding.
        LinkedHashSet<CameraInternal> cameras = new setImageURI(builder.RemoteActionCompatParcelizer).write(this.cameraX.AudioAttributesImplBaseParcelizer_2.write());
        CameraUseCaseAdapter.IconCompatParcelizer cameraId = CameraUseCaseAdapter.read(cameras);
        LifecycleCamera camera = this.read.write(lifecycleOwner, cameraId);
        Collection<LifecycleCamera> lifecycleCameras = this.read.AudioAttributesCompatParcelizer();
        // Checks every use case against every LifecycleCamera; one already bound to the camera
        // found above is allowed, but one bound to a camera for a different owner throws.
        for (int i = 0; i < useCaseArr.length; i++) {
            UseCase useCase = useCaseArr[i];
            for (LifecycleCamera next : lifecycleCameras) {
                if (next.isBound(useCase) && next != camera) {
                    throw new IllegalStateException(String.format("Use case %s already bound to a different lifecycle.", new Object[]{useCase}));
                }
            }
        }
        // Null means the repository has no camera for this owner and camera id yet, so one is
        // created.
        if (camera == null) {
            LifecycleCameraRepository lifecycleCameraRepository = this.read;
            // Both CameraX fields must be set before a new adapter can be built; otherwise binding
            // fails with an IllegalStateException.
            performClick performclick = this.cameraX.MediaBrowserCompat$SearchResultReceiver;
            if (performclick != null) {
                UseCaseConfigFactory useCaseConfigFactory = this.cameraX.MediaBrowserCompat$ItemReceiver;
                if (useCaseConfigFactory != null) {
                    camera = lifecycleCameraRepository.IconCompatParcelizer(lifecycleOwner, new CameraUseCaseAdapter(cameras, performclick, useCaseConfigFactory));
                } else {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
            } else {
                throw new IllegalStateException("CameraX not initialized yet.");
            }
        }
        // All use cases, not only the first, are attached to the camera.
        this.read.read(camera, null, Arrays.asList(useCaseArr));
        return camera;
    }
}
