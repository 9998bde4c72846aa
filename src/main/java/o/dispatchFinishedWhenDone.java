/*
 * Uploads the pending events of one transport context. SearchResultReceiver checks the network,
 * looks up a backend through scheduler, then loops over batches until the store reports nothing
 * pending. Each store or eventStore access is wrapped in a small animateRemove.write task and
 * handed to the synchronizer. write bundles the dependencies that every task reads, and each task
 * keeps only its constructor arguments. A transient backend error reschedules with a higher
 * attempt count, OK responses raise the next-call delay stored at the end, and the caller's
 * callback runs on every exit path.
 */
package o;

import android.app.job.JobParameters;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.auth.api.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Stateless singleton whose read(Exception) drops whatever exception it is given; the shared
 * instance is the RemoteActionCompatParcelizer field.
 */
public final class dispatchFinishedWhenDone implements StoreRealActor$close$1 {
    public static final dispatchFinishedWhenDone RemoteActionCompatParcelizer = new dispatchFinishedWhenDone();

    /**
     * Private so the static field stays the only instance.
     */
    private dispatchFinishedWhenDone() {
    }

    @Override
    public final void read(Exception exc) {
    }

    /**
     * Runnable whose run does nothing, exposed as a single shared instance through its static
     * field.
     */
    public static final class read implements Runnable {
        public static final read AudioAttributesCompatParcelizer = new read();

        private read() {
        }

        public final void run() {
        }
    }

    /**
     * Runnable that ends one JobScheduler job for the given service and parameters.
     */
    public static final class AudioAttributesCompatParcelizer implements Runnable {
        private JobInfoSchedulerService service;
        private JobParameters params;

        public AudioAttributesCompatParcelizer(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
            this.service = jobInfoSchedulerService;
            this.params = jobParameters;
        }

        public final void run() {
            // Passing false to jobFinished tells JobScheduler not to reschedule this job, so any
            // retry has to be scheduled separately.
            this.service.jobFinished(this.params, false);
        }
    }

    /**
     * Bundle of collaborators shared by every upload task below; each task reads from it and none
     * of them reassigns its fields.
     */
    public static final class write {
        /**
         * Used in the shown code only to look up the ConnectivityManager for the online check.
         */
        final Context context;
        /**
         * Maps the transport context's read() value to a backend; run accepts a null result and
         * turns it into a fatal response per batch.
         */
        final scrollToPreferenceInternal scheduler;
        /**
         * Pending-event store: reports whether work is pending, hands out batches, and receives
         * sent batches and next-call times.
         */
        final AbstractMultiSelectListPreference store;
        /**
         * Receives reschedule requests carrying the next attempt number.
         */
        final SwitchPreferenceCompat eventStore;
        public final Executor AudioAttributesCompatParcelizer;
        /**
         * Each task is passed to this object, and run casts the returned value to the type that
         * task produces.
         */
        final animateRemove synchronizer;
        /**
         * write() supplies the current time that relative delays are added to.
         */
        final animateMoveImpl clock;

        @isRequired
        public write(Context context, scrollToPreferenceInternal scheduler, AbstractMultiSelectListPreference store, SwitchPreferenceCompat eventStore, Executor executor, animateRemove synchronizer, animateMoveImpl clock) {
            this.context = context;
            this.scheduler = scheduler;
            this.store = store;
            this.eventStore = eventStore;
            this.AudioAttributesCompatParcelizer = executor;
            this.synchronizer = synchronizer;
            this.clock = clock;
        }
    }

    /**
     * Task returning store.read(transportContext); run casts the result to Boolean to decide
     * whether to fetch another batch, so the store must return a Boolean here or the cast throws.
     */
    public static final class RemoteActionCompatParcelizer implements animateRemove.write {
        private write deps;
        private requestInputMethod transportContext;

        public RemoteActionCompatParcelizer(write dependencies, requestInputMethod transportContext) {
            this.deps = dependencies;
            this.transportContext = transportContext;
        }

        public final Object AudioAttributesCompatParcelizer() {
            return this.deps.store.read(this.transportContext);
        }
    }

    /**
     * Task returning store.write(transportContext), which run treats as an Iterable of
     * endChangeAnimationIfNecessary events forming the next batch.
     */
    public static final class IconCompatParcelizer implements animateRemove.write {
        private write deps;
        private requestInputMethod transportContext;

        public IconCompatParcelizer(write dependencies, requestInputMethod transportContext) {
            this.deps = dependencies;
            this.transportContext = transportContext;
        }

        public final Object AudioAttributesCompatParcelizer() {
            return this.deps.store.write(this.transportContext);
        }
    }

    /**
     * Task that reschedules through eventStore with the attempt count raised by one; for example
     * attempt 2 is reported as 3. It always returns null.
     */
    public static final class CustomActionResultReceiver implements animateRemove.write {
        private write deps;
        private requestInputMethod transportContext;
        private int attemptNumber;

        public CustomActionResultReceiver(write dependencies, requestInputMethod transportContext, int attemptNumber) {
            this.deps = dependencies;
            this.transportContext = transportContext;
            this.attemptNumber = attemptNumber;
        }

        public final Object AudioAttributesCompatParcelizer() {
            this.deps.eventStore.AudioAttributesCompatParcelizer(this.transportContext, this.attemptNumber + 1);
            return null;
        }
    }

    /**
     * Task that stores an absolute next-call time for the context, computed as clock time plus the
     * collected delay; for example clock 10000 and delay 5000 give 15000.
     */
    public static final class AudioAttributesImplApi26Parcelizer implements animateRemove.write {
        private write deps;
        private requestInputMethod transportContext;
        private long nextCallTime;

        public AudioAttributesImplApi26Parcelizer(write dependencies, requestInputMethod transportContext, long nextCallTime) {
            this.deps = dependencies;
            this.transportContext = transportContext;
            this.nextCallTime = nextCallTime;
        }

        public final Object AudioAttributesCompatParcelizer() {
            // The clock is read when the synchronizer runs the task, not when the task is built.
            this.deps.store.AudioAttributesCompatParcelizer(this.transportContext, this.deps.clock.write() + this.nextCallTime);
            return null;
        }
    }

    /**
     * Task that hands a batch to store.RemoteActionCompatParcelizer; run does this after every
     * response that is not TRANSIENT_ERROR, including FATAL_ERROR.
     */
    public static final class AudioAttributesImplApi21Parcelizer implements animateRemove.write {
        private write deps;
        private Iterable events;

        public AudioAttributesImplApi21Parcelizer(write dependencies, Iterable events) {
            this.deps = dependencies;
            this.events = events;
        }

        public final Object AudioAttributesCompatParcelizer() {
            this.deps.store.RemoteActionCompatParcelizer(this.events);
            return null;
        }
    }

    /**
     * Task that makes two store calls in one unit: the batch goes to
     * store.AudioAttributesCompatParcelizer, then the absolute next-call time is stored as in
     * AudioAttributesImplApi26Parcelizer.
     */
    public static final class ItemReceiver implements animateRemove.write {
        private write deps;
        private Iterable events;
        private requestInputMethod transportContext;
        private long nextCallTime;

        public ItemReceiver(write dependencies, Iterable events, requestInputMethod transportContext, long nextCallTime) {
            this.deps = dependencies;
            this.events = events;
            this.transportContext = transportContext;
            this.nextCallTime = nextCallTime;
        }

        public final Object AudioAttributesCompatParcelizer() {
            this.deps.store.AudioAttributesCompatParcelizer(this.events);
            this.deps.store.AudioAttributesCompatParcelizer(this.transportContext, this.deps.clock.write() + this.nextCallTime);
            return null;
        }
    }

    /**
     * Task that only calls store.AudioAttributesCompatParcelizer() and returns its result; run
     * ignores that result.
     */
    public static final class AudioAttributesImplBaseParcelizer implements animateRemove.write {
        private AbstractMultiSelectListPreference store;

        public AudioAttributesImplBaseParcelizer(AbstractMultiSelectListPreference store) {
            this.store = store;
        }

        public final Object AudioAttributesCompatParcelizer() {
            return this.store.AudioAttributesCompatParcelizer();
        }
    }

    /**
     * One upload attempt for a transport context; attemptNumber counts earlier tries and callback
     * is run once the attempt ends.
     */
    public static final class SearchResultReceiver implements Runnable {
        private write deps;
        private requestInputMethod transportContext;
        private int attemptNumber;
        private Runnable callback;

        public SearchResultReceiver(write dependencies, requestInputMethod transportContext, int attemptNumber, Runnable callback) {
            this.deps = dependencies;
            this.transportContext = transportContext;
            this.attemptNumber = attemptNumber;
            this.callback = callback;
        }

        public final void run() {
            // Fields are copied into locals before the try block, so the catch and finally blocks
            // use the same values as the body.
            write deps = this.deps;
            requestInputMethod transportContext = this.transportContext;
            int attemptNumber = this.attemptNumber;
            Runnable callback = this.callback;
            try {
                animateRemove synchronizer = deps.synchronizer;
                AbstractMultiSelectListPreference store = deps.store;
                // A null store fails here with NullPointerException, which the
                // SynchronizationException handler does not catch, though the finally block still
                // runs the callback.
                Objects.requireNonNull(store);
                // First synchronized step of every attempt; it runs before the connectivity check
                // and its result is discarded.
                synchronizer.AudioAttributesCompatParcelizer(new AudioAttributesImplBaseParcelizer(store));
                boolean connected = false;
                // getActiveNetworkInfo returns null when there is no active network, and that case
                // is treated as offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) deps.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    connected = true;
                }
                // The return still passes through the finally block, so the callback runs even
                // when nothing is sent.
                if (!connected) {
                    // Offline: count this attempt so the upload is retried later
                    deps.synchronizer.AudioAttributesCompatParcelizer(new CustomActionResultReceiver(deps, transportContext, attemptNumber));
                    return;
                }
                // Backend lookup happens once per attempt, before the loop, and the same backend
                // is used for every batch.
                onNavigateToScreen backend = deps.scheduler.AudioAttributesCompatParcelizer(transportContext.read());
                // Delay from OK responses, kept as a running maximum; for example OK responses
                // carrying 3000 then 1000 leave 3000.
                long nextCallTime = 0;
                while (true) {
                    // The loop continues only while store.read reports pending work; a false
                    // result falls through to the next-call update after the loop.
                    if (!((Boolean) deps.synchronizer.AudioAttributesCompatParcelizer(new RemoteActionCompatParcelizer(deps, transportContext))).booleanValue()) {
                        break;
                    }
                    Iterable iterable = (Iterable) deps.synchronizer.AudioAttributesCompatParcelizer(new IconCompatParcelizer(deps, transportContext));
                    // An empty batch ends the attempt at once, skipping the next-call update after
                    // the loop.
                    if (!iterable.iterator().hasNext()) {
                        return;
                    }
                    BackendResponse response;
                    // Without a backend nothing is sent: a FATAL_ERROR response with -1 is built
                    // instead, so the batch takes the non-transient path below.
                    if (backend == null) {
                        ParcelableVolumeInfo.read("Uploader", transportContext);
                        response = new addPreferencesFromResource(BackendResponse.Status.FATAL_ERROR, -1);
                    } else {
                        // Each event's RemoteActionCompatParcelizer() value goes into the request,
                        // together with transportContext.RemoteActionCompatParcelizer().
                        List<MultiSelectListPreference$SavedState> events = new ArrayList<>();
                        for (endChangeAnimationIfNecessary event : (Iterable<endChangeAnimationIfNecessary>) iterable) {
                            events.add(event.RemoteActionCompatParcelizer());
                        }
                        response = backend.AudioAttributesCompatParcelizer(new findPreference.read().IconCompatParcelizer(events).write(transportContext.RemoteActionCompatParcelizer()).IconCompatParcelizer());
                    }
                    // On a transient error the batch and the delay gathered so far go back to the
                    // store, eventStore is asked to retry with attempt plus one, and the return
                    // skips the final next-call update.
                    if (response.write() == BackendResponse.Status.TRANSIENT_ERROR) {
                        deps.synchronizer.AudioAttributesCompatParcelizer(new ItemReceiver(deps, iterable, transportContext, nextCallTime));
                        deps.eventStore.read(transportContext, attemptNumber + 1, true);
                        return;
                    }
                    // Reached for OK and any other non-transient status, so failed batches are
                    // handed to the store just like successful ones.
                    deps.synchronizer.AudioAttributesCompatParcelizer(new AudioAttributesImplApi21Parcelizer(deps, iterable));
                    if (response.write() == BackendResponse.Status.OK) {
                        // Only OK responses raise the delay; other statuses leave it unchanged.
                        nextCallTime = Math.max(nextCallTime, response.AudioAttributesCompatParcelizer());
                    }
                }
                // Runs only when the loop exits because store.read reported nothing pending.
                deps.synchronizer.AudioAttributesCompatParcelizer(new AudioAttributesImplApi26Parcelizer(deps, transportContext, nextCallTime));
            } catch (SynchronizationException e) {
                deps.eventStore.AudioAttributesCompatParcelizer(transportContext, attemptNumber + 1);
            } finally {
                // Runs on every exit: normal finish, early return or exception.
                callback.run();
            }
        }
    }

    /**
     * Holds static int arrays alongside four dependencies injected through the constructor; the
     * shown code only assigns them.
     */
    public static final class RatingCompat {
        public static final int[] AudioAttributesCompatParcelizer = {android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, R.attr.elevation, 2130968980, 2130969256, 2130969257, 2130969927};
        public static final int[] IconCompatParcelizer = {2130969251, 2130969252, 2130969253};
        public static final int[] RemoteActionCompatParcelizer = {2130968654, 2130968664, 2130968665, 2130968667, 2130968668, 2130968669, 2130969089, 2130969090, 2130969317, 2130969384, 2130970112, 2130970113};
        public static final int[] read = {android.R.attr.indeterminate, 2130969075, 2130969115, 2130969331, 2130969866, 2130969868, 2130970084, 2130970087, 2130970089};
        public static final int[] write = {com.google.android.exoplayer2.ui.R.attr.backgroundTint, R.attr.elevation, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969078, 2130969375, 2130969400, 2130969402, 2130969403};
        public static final int[] AudioAttributesImplApi26Parcelizer = {android.R.attr.minHeight, 2130969131};
        public static final int[] AudioAttributesImplApi21Parcelizer = {android.R.attr.maxWidth, android.R.attr.elevation, com.google.android.exoplayer2.ui.R.attr.backgroundTint, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130969063, 2130969400, 2130969402, 2130969403, 2130969406, 2130969859, 2130969862};
        public static final int[] MediaBrowserCompat$CustomActionResultReceiver = {android.R.attr.minWidth, android.R.attr.minHeight, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968849, 2130968850, 2130968852, 2130968853, 2130968855};
        public static final int[] AudioAttributesImplBaseParcelizer = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, 2130968750, 2130968751, 2130968754, 2130968755, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968774, 2130968776, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968967, 2130969076, 2130969094, 2130969099, 2130969814, 2130969859, 2130969862, 2130969874, 2130970022, 2130970031};
        public static final int[] MediaBrowserCompat$ItemReceiver = {2130968749, 2130968768, 2130968769, 2130968770, 2130969855, 2130969891, 2130969893};
        public static final int[] MediaBrowserCompat$MediaItem = {2130969116, 2130969118, 2130969119};
        public static final int[] MediaMetadataCompat = {2130968789, 2130968792};
        public static final int[] RatingCompat = {2130968790, 2130969307, 2130969856};
        public static final int[] MediaBrowserCompat$SearchResultReceiver = {2130968804, 2130968805, 2130968806, 2130968856, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968992, 2130969056, 2130969321, 2130969836, 2130969838, 2130969928, 2130970057, 2130970059, 2130970060, 2130970071};
        public static final int[] MediaDescriptionCompat = {2130969174, 2130969175};
        public static final int[] ParcelableVolumeInfo = {2130968803, R.attr.elevation, 2130968990, 2130969076, 2130969874, 2130969888};
        public static final int[] MediaSessionCompat$Token = {2130968676, 2130968677};
        public static final int[] MediaSessionCompat$QueueItem = {android.R.attr.enabled, com.google.android.exoplayer2.ui.R.attr.backgroundTint, 2130968663, 2130968690, R.attr.elevation, 2130968967, 2130968998, 2130968999, 2130969076, 2130969091, 2130969319, 2130969461, 2130969814, 2130969859, 2130969862, 2130969874, 2130970106};
        public static final int[] MediaSessionCompat$ResultReceiverWrapper = {2130968676};
        public static final int[] MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = {2130969147, 2130969261};
        public static final int[] PlaybackStateCompat$CustomAction = {2130969400, 2130969402, 2130969403, 2130969406};
        public static final int[] access$001 = {2130968655, 2130968656, 2130968657, 2130968658};
        public static final int[] PlaybackStateCompat = {android.R.attr.inputType};
        public static final int[] initViewTreeOwners = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.google.android.exoplayer2.ui.R.attr.backgroundTint, 2130968663, 2130968866, R.attr.elevation, 2130969092, 2130969095, 2130969096, 2130969097, 2130969100, 2130969101, 2130969814, 2130969859, 2130969862, 2130969929, 2130969930};
        public static final int[] ResultReceiver = {2130968748, 2130969855, 2130969893};
        public static final int[] ensureViewModelStore = {android.R.attr.windowFullscreen, 2130968893, 2130968894, 2130968895, 2130968896, 2130969382, 2130969797, 2130970149, 2130970150, 2130970151};
        public static final int[] addOnContextAvailableListener = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, 2130969129, 2130969140, 2130969141, 2130969148, 2130969149, 2130969153};
        public static final int[] addContentView = {android.R.attr.checkable, 2130968726, 2130968750, 2130968752, 2130968753, 2130968754, 2130969814, 2130969859, 2130969862, 2130969923, 2130969929, 2130969930};
        public static final int[] getActivityResultRegistry = {2130968721, 2130970108};
        public static final int[] getDefaultViewModelProviderFactory = {2130968721, 2130970108};
        public static final int[] getViewModelStore = {2130969859, 2130969862};
        public static final int[] getOnBackPressedDispatcher = {android.R.attr.letterSpacing, android.R.attr.lineHeight, 2130969259};
        public static final int[] getLifecycle = {android.R.attr.textAppearance, android.R.attr.lineHeight, 2130969259};
        public static final int[] getLastCustomNonConfigurationInstance = {2130968791, 2130969158};
        public static final int[] getSavedStateRegistry = {android.R.attr.height, android.R.attr.width, android.R.attr.color, 2130969281, 2130969859};
        public static final int[] onCreate = {com.google.android.exoplayer2.ui.R.attr.backgroundTint, R.attr.elevation, 2130969127, 2130969128, 2130969133, 2130969134, 2130969137, 2130969138, 2130969139, 2130969151, 2130969152, 2130969153, 2130969163, 2130969325};
        public static final int[] _lambda$new$0$androidx_activity_ComponentActivity = {2130969307};
        public static final int[] _lambda$new$1$androidx_activity_ComponentActivity = {2130968683};
        public static final int[] onBackPressed = {2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871};
        public static final int[] onActivityResult = {android.R.attr.maxWidth, 2130968613, 2130968635, 2130968659, com.google.android.exoplayer2.ui.R.attr.backgroundTint, 2130968663, R.attr.elevation, 2130969315};
        public static final int[] onRetainNonConfigurationInstance = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};
        public static final int[] onSaveInstanceState = {2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969982, 2130969983, 2130969984};
        public static final int[] peekAvailableContext = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, 2130969039, R.attr.fontVariationSettings, 2130969991, 2130970026};
        public static final int[] onRetainCustomNonConfigurationInstance = {2130970024};
        public static final int[] onRequestPermissionsResult = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968981, 2130969071, 2130969072, 2130969073, 2130969074, 2130969082, 2130969084, 2130969085, 2130969086, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969425, 2130969426, 2130969427, 2130969457, 2130969458, 2130969459, 2130969859, 2130969862, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969942, 2130969943, 2130969944};
        public static final int[] startActivityForResult = {android.R.attr.textAppearance, 2130968965, 2130968966};
        public final Executor setContentView;
        public final AbstractMultiSelectListPreference reportFullyDrawn;
        public final SwitchPreferenceCompat removeOnContextAvailableListener;
        public final animateRemove registerForActivityResult;

        /**
         * Stores the four given dependencies as they are.
         */
        @isRequired
        public RatingCompat(Executor setContentView, AbstractMultiSelectListPreference reportFullyDrawn, SwitchPreferenceCompat removeOnContextAvailableListener, animateRemove registerForActivityResult) {
            this.setContentView = setContentView;
            this.reportFullyDrawn = reportFullyDrawn;
            this.removeOnContextAvailableListener = removeOnContextAvailableListener;
            this.registerForActivityResult = registerForActivityResult;
        }
    }
}
