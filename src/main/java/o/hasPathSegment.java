package o;

/**
 * Ends a camera focus animation once its result has been shown: the focus view leaves its parent
 * (written from FocusAnimationView, which posts it).
 */
public final class hasPathSegment implements Runnable {
    private final FocusAnimationView view;

    public hasPathSegment(FocusAnimationView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.parentView != null) {
            view.parentView.removeView(view);
        }
    }
}
