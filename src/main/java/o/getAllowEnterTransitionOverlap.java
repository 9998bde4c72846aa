/*
 * Subclass of getAnimatingAway that also implements getChildFragmentManager and hands both of its
 * view callbacks straight to IconCompatParcelizer. The static write asks the superclass for the
 * instance tied to a container and casts it.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class getAllowEnterTransitionOverlap extends getAnimatingAway implements getChildFragmentManager {

    /**
     * The cast throws ClassCastException if the superclass returns an object of another subtype.
     */
    public static getAllowEnterTransitionOverlap write(ViewGroup fragmentContainer) {
        return (getAllowEnterTransitionOverlap) getAnimatingAway.write(fragmentContainer);
    }

    getAllowEnterTransitionOverlap(Context context, ViewGroup viewGroup, View clickedView) {
        super(context, viewGroup, clickedView);
    }

    @Override
    public void RemoteActionCompatParcelizer(View view) {
        IconCompatParcelizer.write(view);
    }

    @Override
    public void read(View view) {
        IconCompatParcelizer.read(view);
    }
}
