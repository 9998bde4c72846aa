// Stand-in for androidx.transition's overlay base (ViewOverlayApi14, package-private in the served
// library), written from its copy o/getAllowEnterTransitionOverlap.java: one overlay kept per view
// group (write), whose IconCompatParcelizer adds and removes views. It hands on to the platform's
// own overlay of the view group (ViewGroup.getOverlay), which draws the added views over it.
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import java.util.Map;
import java.util.WeakHashMap;

public class getAnimatingAway {
    private static final Map<ViewGroup, getAnimatingAway> OVERLAYS = new WeakHashMap<>();

    /** Adds views to and removes them from the host's overlay. */
    protected final Views IconCompatParcelizer;

    getAnimatingAway(Context context, ViewGroup hostView, View requestingView) {
        this.IconCompatParcelizer = new Views(hostView.getOverlay());
    }

    /** The overlay kept for the view group, made on first use. */
    static getAnimatingAway write(ViewGroup hostView) {
        synchronized (OVERLAYS) {
            getAnimatingAway overlay = OVERLAYS.get(hostView);
            if (overlay == null) {
                overlay = new getAllowEnterTransitionOverlap(hostView.getContext(), hostView, hostView);
                OVERLAYS.put(hostView, overlay);
            }
            return overlay;
        }
    }

    protected static final class Views {
        private final ViewGroupOverlay overlay;

        Views(ViewGroupOverlay overlay) {
            this.overlay = overlay;
        }

        void write(View view) {
            overlay.add(view);
        }

        void read(View view) {
            overlay.remove(view);
        }
    }
}
