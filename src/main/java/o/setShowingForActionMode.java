/*
 * Builds a one-surface camera SessionConfig backed by a SurfaceTexture whose buffer size is the
 * smallest output size the camera characteristics report. When a future derived from the
 * DeferrableSurface completes, the Surface and SurfaceTexture are released. The nested
 * ConfigDelegate forwards every Config query to one mutable config and seeds one option in it.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.view.Surface;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class setShowingForActionMode {
    /**
     * Not final, unlike read; it holds the same DeferrableSurface that the built session uses.
     */
    public DeferrableSurface RemoteActionCompatParcelizer;
    public final SessionConfig read;

    public setShowingForActionMode(setEmojiCompatEnabled cameraCharacteristicsCompat) {
        ConfigDelegate configDelegate = new ConfigDelegate();
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        StreamConfigurationMap streamConfigurationMap = cameraCharacteristicsCompat.RemoteActionCompatParcelizer(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        android.util.Size previewSize;
        // A missing stream configuration map leaves a 0x0 buffer size instead of failing.
        if (streamConfigurationMap == null) {
            previewSize = new android.util.Size(0, 0);
        } else {
            android.util.Size[] outputSizes;
            // ImageFormat.PRIVATE exists only from API 23, so older versions query by the
            // SurfaceTexture class instead.
            if (Build.VERSION.SDK_INT < 23) {
                outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            } else {
                // 34 is ImageFormat.PRIVATE
                outputSizes = streamConfigurationMap.getOutputSizes(34);
            }
            if (outputSizes == null) {
                previewSize = new android.util.Size(0, 0);
            } else {
                // Use the smallest supported output size.
                previewSize = Collections.min(Arrays.asList(outputSizes), setWindowTitle.RemoteActionCompatParcelizer);
            }
        }
        // The buffer size is set before the Surface wraps the texture, so buffers written to it
        // get the chosen size.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        final Surface surface = new Surface(surfaceTexture);
        SessionConfig.AudioAttributesCompatParcelizer sessionBuilder = SessionConfig.AudioAttributesCompatParcelizer.IconCompatParcelizer(configDelegate);
        sessionBuilder.RemoteActionCompatParcelizer.write = 1;
        // getAutoSizeMinTextSize wraps the Surface and is stored as the session's
        // DeferrableSurface.
        this.RemoteActionCompatParcelizer = new getAutoSizeMinTextSize(surface);
        // Success releases both Surface and SurfaceTexture, so they live exactly as long as this
        // future is pending; failure throws IllegalStateException on the executor from
        // setAttachListener.AudioAttributesCompatParcelizer().
        setDecorPadding.RemoteActionCompatParcelizer(setDecorPadding.RemoteActionCompatParcelizer(this.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver), new setSelector() {
            @Override
            public final void IconCompatParcelizer(Object result) {
                surface.release();
                surfaceTexture.release();
            }

            @Override
            public final void IconCompatParcelizer(Throwable th) {
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
            }
        }, setAttachListener.AudioAttributesCompatParcelizer());
        DeferrableSurface deferrableSurface = this.RemoteActionCompatParcelizer;
        // The same surface goes into two builder collections, and both additions must happen
        // before the builder call that produces read.
        sessionBuilder.MediaBrowserCompat$ItemReceiver.add(deferrableSurface);
        sessionBuilder.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(deferrableSurface);
        // Built once here; later changes to the builder do not affect this final field.
        this.read = sessionBuilder.RemoteActionCompatParcelizer();
    }

    /**
     * Implements setFirstBaselineToTopHeight<UseCase> by sending every Config lookup to the single
     * config made in the constructor.
     */
    static final class ConfigDelegate implements setFirstBaselineToTopHeight<UseCase> {
        private final Config config;

        ConfigDelegate() {
            getSupportCompoundDrawablesTintList mutableConfig = getSupportCompoundDrawablesTintList.IconCompatParcelizer();
            // Stores a setStackedBackground under option AudioAttributesImplApi21Parcelizer, the
            // same option that AudioAttributesCompatParcelizer(SessionConfig.IconCompatParcelizer)
            // reads.
            mutableConfig.RemoteActionCompatParcelizer(setFirstBaselineToTopHeight.AudioAttributesImplApi21Parcelizer, new setStackedBackground());
            this.config = mutableConfig;
        }

        @Override
        public final <ValueT> ValueT IconCompatParcelizer(Config.write<ValueT> option, ValueT valueIfMissing) {
            return RemoteActionCompatParcelizer().IconCompatParcelizer(option, valueIfMissing);
        }

        @Override
        public final Set AudioAttributesCompatParcelizer() {
            return RemoteActionCompatParcelizer().AudioAttributesCompatParcelizer();
        }

        @Override
        public final <ValueT> ValueT AudioAttributesCompatParcelizer(Config.write<ValueT> option) {
            return RemoteActionCompatParcelizer().AudioAttributesCompatParcelizer(option);
        }

        @Override
        public final boolean IconCompatParcelizer(Config.write option) {
            return RemoteActionCompatParcelizer().IconCompatParcelizer(option);
        }

        @Override
        public final void IconCompatParcelizer(String str, Config.AudioAttributesCompatParcelizer matcher) {
            RemoteActionCompatParcelizer().IconCompatParcelizer(str, matcher);
        }

        @Override
        public final <ValueT> ValueT read(Config.write<ValueT> option, Config.OptionPriority optionPriority) {
            return RemoteActionCompatParcelizer().read(option, optionPriority);
        }

        @Override
        public final Set RemoteActionCompatParcelizer(Config.write option) {
            return RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(option);
        }

        @Override
        public final Config.OptionPriority read(Config.write option) {
            return RemoteActionCompatParcelizer().read(option);
        }

        @Override
        public final Config RemoteActionCompatParcelizer() {
            return config;
        }

        @Override
        public final int IconCompatParcelizer() {
            // Reads AppCompatTextHelper.a_ with no fallback, unlike write(), which passes 0.
            return AudioAttributesCompatParcelizer(AppCompatTextHelper.a_).intValue();
        }

        @Override
        public final setImageURI AudioAttributesCompatParcelizer(setImageURI valueIfMissing) {
            return IconCompatParcelizer(setFirstBaselineToTopHeight.write, valueIfMissing);
        }

        @Override
        public final SessionConfig RemoteActionCompatParcelizer(SessionConfig valueIfMissing) {
            return IconCompatParcelizer(setFirstBaselineToTopHeight.AudioAttributesCompatParcelizer, valueIfMissing);
        }

        @Override
        public final int write() {
            // With the option unset, the fallback 0 is returned.
            return IconCompatParcelizer(setFirstBaselineToTopHeight.AudioAttributesImplApi26Parcelizer, 0).intValue();
        }

        @Override
        public final String write(String str) {
            return IconCompatParcelizer(setGravity.MediaBrowserCompat$MediaItem, str);
        }

        @Override
        public final UseCase.IconCompatParcelizer read(UseCase.IconCompatParcelizer valueIfMissing) {
            return IconCompatParcelizer(setDividerDrawable.RemoteActionCompatParcelizer, valueIfMissing);
        }

        @Override
        public final SessionConfig.IconCompatParcelizer AudioAttributesCompatParcelizer(SessionConfig.IconCompatParcelizer valueIfMissing) {
            // Reads the option the constructor filled, so it gives that stored
            // setStackedBackground rather than a fallback.
            return IconCompatParcelizer(setFirstBaselineToTopHeight.AudioAttributesImplApi21Parcelizer, valueIfMissing);
        }
    }
}
