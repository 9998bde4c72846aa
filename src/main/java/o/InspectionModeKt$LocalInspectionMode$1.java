/*
 * Builds Interpolators from a Path or from two cubic control points. It uses the platform
 * PathInterpolator on API 21 and above, and androidx PathInterpolatorCompat below that.
 */
package o;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InspectionModeKt$LocalInspectionMode$1 {
	public static Interpolator AudioAttributesCompatParcelizer(Path path) {
		if (Build.VERSION.SDK_INT >= 21) {
			return new PathInterpolator(path);
		}
		return androidx.core.view.animation.PathInterpolatorCompat.create(path);
	}

	/**
	 * The points (controlX1, controlY1) and (controlX2, controlY2) shape a cubic curve from (0,0)
	 * to (1,1).
	 */
	public static Interpolator RemoteActionCompatParcelizer(float controlX1, float controlY1, float controlX2, float controlY2) {
		if (Build.VERSION.SDK_INT >= 21) {
			return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
		}
		return androidx.core.view.animation.PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
	}
}
