/*
 * Wraps a factory interface used to open capture sessions, and provides a builder that chooses its
 * implementation. The builder's constructor derives quirk flags from the API level and the session
 * type. write() then returns setUiOptions when no flag is set, or ActionMenuPresenter$SavedState
 * given the flags. Both receive the same session tracker, executors and handler.
 */
package o;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class setMenuCallbacks
{
    public final AudioAttributesCompatParcelizer RemoteActionCompatParcelizer;

    setMenuCallbacks(final AudioAttributesCompatParcelizer factory) {
        this.RemoteActionCompatParcelizer = factory;
    }

    /**
     * Both builder-selected classes are passed to the constructor as this type.
     */
    public interface AudioAttributesCompatParcelizer
    {
        setButtonDrawable AudioAttributesCompatParcelizer(final int n, final List<setAutoSizeTextTypeUniformWithConfiguration> list, final setExpandedActionViewsExclusive.read read);

        Executor AudioAttributesImplApi21Parcelizer();

        boolean RatingCompat();

        scrollToPositionWithOffset<Void> AudioAttributesCompatParcelizer(final CameraDevice p0, final setButtonDrawable p1, final List<DeferrableSurface> p2);

        scrollToPositionWithOffset<List<Surface>> write(final List<DeferrableSurface> p0, final long p1);
    }

    public static final class write
    {
        // Quirk flags; any of them selects the quirk-aware implementation.
        private final Set<String> quirks;
        private final Executor executor;
        private final ScheduledExecutorService scheduledExecutor;
        private final Handler handler;
        private final setMenu sessionTracker;
        private final int sessionType;

        public write(final Executor executor, final ScheduledExecutorService scheduledExecutor, final Handler handler, final setMenu sessionTracker, final int sessionType) {
            this.quirks = new HashSet<String>();
            this.executor = executor;
            this.scheduledExecutor = scheduledExecutor;
            this.handler = handler;
            this.sessionTracker = sessionTracker;
            this.sessionType = sessionType;
            // Below API 23, force_close is added.
            if (Build.VERSION.SDK_INT < 23) {
                this.quirks.add("force_close");
            }
            // With session type 2 or API 23 and below, this flag is added. For example, API 23
            // with type 0 gets only this flag, while API 22 gets it together with force_close.
            if (sessionType == 2 || Build.VERSION.SDK_INT <= 23) {
                this.quirks.add("deferrableSurface_close");
            }
            // Session type 2 is the only case that adds wait_for_request.
            if (sessionType == 2) {
                this.quirks.add("wait_for_request");
            }
        }

        public final setMenuCallbacks write() {
            // For example, API 24 with a type other than 2 leaves the set empty and selects
            // setUiOptions.
            if (this.quirks.isEmpty()) {
                return new setMenuCallbacks(new setUiOptions(this.sessionTracker, this.executor, this.scheduledExecutor, this.handler));
            }
            // This builder's own quirk set is handed over to the quirk-aware implementation.
            return new setMenuCallbacks(new ActionMenuPresenter$SavedState(this.quirks, this.sessionTracker, this.executor, this.scheduledExecutor, this.handler));
        }
    }
}
