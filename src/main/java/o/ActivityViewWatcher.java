/*
 * Tracks the superclass's `read` activities and keeps a set of ViewObserver objects that apply
 * payloads to each activity's root view. Payloads are looked up by the activity class's canonical
 * name, plus a null-key list that applies to every activity. Any activity change or payload swap
 * goes through scheduleRemoval to processActivities on the main thread, which tears down every
 * observer and builds new ones. Each observer applies its payload on layout and on a one-second
 * tick until it is stopped or its view is collected.
 */
package o;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ActivityViewWatcher extends getOldPosition {
    /**
     * Bound to the main looper and shared by all observers, so post and removeCallbacks act on the
     * same queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * HashMap permits the null key, which holds payloads for every activity.
     */
    private final Map<String, List<getUnmodifiedPayloads>> payloadsByName = new HashMap();
    private final Set<ViewObserver> observers = new HashSet();

    /**
     * Holds the view weakly so a running observer does not keep a finished activity reachable.
     */
    static final class ViewObserver implements ViewTreeObserver.OnGlobalLayoutListener, Runnable {
        final Handler handler;
        private final getUnmodifiedPayloads payloads;
        /**
         * Volatile because updatePayloads may set it from another thread while run reads it on the
         * main thread.
         */
        volatile boolean stopped;
        private final WeakReference<View> viewRef;
        /**
         * Once false, run returns at once, so the teardown below happens at most once.
         */
        private boolean attached = true;

        @Override
        public final void onGlobalLayout() {
            run();
        }

        public ViewObserver(View view, getUnmodifiedPayloads payloads, Handler handler) {
            this.payloads = payloads;
            this.viewRef = new WeakReference<>(view);
            this.handler = handler;
            this.stopped = false;
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(this);
            }
            // Applies the payload immediately instead of waiting for the first layout pass.
            run();
        }

        // Re-applies the payload every second until the view is gone or the observer is stopped
        @Override
        public final void run() {
            if (!this.attached) {
                return;
            }
            View view = this.viewRef.get();
            if (view == null || this.stopped) {
                if (this.attached) {
                    // If the view was already collected, the listener cannot be removed, but the
                    // no-argument write still runs.
                    View view2 = this.viewRef.get();
                    if (view2 != null) {
                        ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeGlobalOnLayoutListener(this);
                        }
                    }
                    this.payloads.write();
                }
                this.attached = false;
                return;
            }
            this.payloads.write(view);
            // Clearing first leaves at most one pending tick; three layouts within a second leave
            // one run due 1000 ms after the last.
            this.handler.removeCallbacks(this);
            this.handler.postDelayed(this, 1000L);
        }
    }

    public ActivityViewWatcher() {}

    @Override
    public final void AudioAttributesCompatParcelizer(Object obj) {
        // The cast throws ClassCastException for a non-Activity argument.
        super.AudioAttributesCompatParcelizer((Activity) obj);
        scheduleRemoval();
    }

    @Override
    public final void write(Object obj) {
        Activity activity = (Activity) obj;
        super.write(activity);
        scheduleRemoval();
    }

    public final void AudioAttributesCompatParcelizer(Activity activity) {
        super.AudioAttributesCompatParcelizer(activity);
        scheduleRemoval();
    }

    public final void removeActivity(Activity activity) {
        // Same superclass call as write(Object), followed by an observer rebuild.
        super.write(activity);
        scheduleRemoval();
    }

    public final void updatePayloads(Map<String, List<getUnmodifiedPayloads>> map) {
        synchronized (this.observers) {
            for (ViewObserver viewObserver : this.observers) {
                // Stopping by flag and posting defers teardown to the handler's thread.
                viewObserver.stopped = true;
                viewObserver.handler.post(viewObserver);
            }
            this.observers.clear();
        }
        synchronized (this.payloadsByName) {
            this.payloadsByName.clear();
            // Copies the given entries, so later changes to the caller's map are not seen.
            this.payloadsByName.putAll(map);
        }
        scheduleRemoval();
    }

    private void scheduleRemoval() {
        // Runs inline on the main thread, otherwise posts, because processActivities throws off
        // the main thread.
        if (Thread.currentThread() == this.handler.getLooper().getThread()) {
            processActivities();
        } else {
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    ActivityViewWatcher.this.processActivities();
                }
            });
        }
    }

    final void processActivities() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            synchronized (this.observers) {
                for (ViewObserver viewObserver : this.observers) {
                    viewObserver.stopped = true;
                    viewObserver.handler.removeCallbacks(viewObserver);
                    // With stopped set, run takes its teardown branch synchronously.
                    viewObserver.run();
                }
                this.observers.clear();
            }
            for (Activity activity : Collections.unmodifiableSet(this.read)) {
                String canonicalName = activity.getClass().getCanonicalName();
                View rootView = activity.getWindow().getDecorView().getRootView();
                List<getUnmodifiedPayloads> list2;
                List<getUnmodifiedPayloads> list3;
                // Locked because updatePayloads can replace the map from another thread.
                synchronized (this.payloadsByName) {
                    list2 = this.payloadsByName.get(canonicalName);
                    list3 = this.payloadsByName.get(null);
                }
                if (list2 != null) {
                    // Class-specific payloads are applied before the shared null-key ones.
                    applyPayloads(rootView, list2);
                }
                if (list3 != null) {
                    applyPayloads(rootView, list3);
                }
            }
            return;
        }
        throw new RuntimeException("Can't remove an activity when not on the UI thread");
    }

    private void applyPayloads(View view, List<getUnmodifiedPayloads> list) {
        synchronized (this.observers) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                getUnmodifiedPayloads payloads = list.get(i);
                // Each constructor registers and runs at once, so payloads are written in list
                // order.
                this.observers.add(new ViewObserver(view, payloads, this.handler));
            }
        }
    }
}
