/*
 * Builds transport contexts and events and hands them to a scheduler. The constructor keeps two
 * clocks, the scheduler and a backend registry, and passes a new task built from ratingCompat to
 * setContentView.execute. IconCompatParcelizer builds a transport for a preference together with
 * its encodings. RemoteActionCompatParcelizer stamps an event with both clock readings and its
 * converted payload, then schedules it with the caller's callback. The static instance is created
 * lazily from a Context.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

@BeanProperty$Std
public class postBindPreferences implements onCreateDialogView
{
    // Volatile, so the double-checked creation below publishes a fully built instance to other
    // threads.
    public static volatile requirePreferenceManager read;
    private final setDivider scheduler;
    private final animateMoveImpl uptimeClock;
    private final animateMoveImpl wallClock;
    public final dispatchFinishedWhenDone.write RemoteActionCompatParcelizer;
    
    @isRequired
    postBindPreferences(final animateMoveImpl uptimeClock, final animateMoveImpl wallClock, final setDivider scheduler, final dispatchFinishedWhenDone.write backendRegistry, final dispatchFinishedWhenDone.RatingCompat ratingCompat) {
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
        this.scheduler = scheduler;
        this.RemoteActionCompatParcelizer = backendRegistry;
        ratingCompat.setContentView.execute(new supportsPredictiveItemAnimations(ratingCompat));
    }
    
    public static void RemoteActionCompatParcelizer(final Context context) {
        if (postBindPreferences.read == null) {
            synchronized (postBindPreferences.class) {
                // Checked again inside the lock so that several threads calling at the same time
                // build the instance only once.
                if (postBindPreferences.read == null) {
                    postBindPreferences.read = new MultiSelectListPreferenceDialogFragmentCompat.write((byte) 0).RemoteActionCompatParcelizer(context).write();
                }
            }
        }
    }
    
    public final StoreRealActor$2 IconCompatParcelizer(final MultiSelectListPreference preference) {
        Set encodings;
        // A preference that supplies its own encodings gets a read-only view of them; any other
        // preference gets one encoding named proto.
        if (preference instanceof onPrepareDialogBuilder) {
            encodings = Collections.unmodifiableSet(((onPrepareDialogBuilder)preference).AudioAttributesCompatParcelizer());
        }
        else {
            encodings = Collections.singleton(new SharedFlowProducer$collectionJob$1("proto"));
        }
        final getListPreference.write builder = new getListPreference.write();
        final com.google.android.datatransport.Priority default1 = com.google.android.datatransport.Priority.DEFAULT;
        // The builder starts with DEFAULT priority, and the values taken from the preference are
        // applied after that.
        Objects.requireNonNull(default1, "Null priority");
        builder.RemoteActionCompatParcelizer = default1;
        return new requestPermissions.IconCompatParcelizer(encodings, builder.read(preference.read()).AudioAttributesCompatParcelizer(preference.RemoteActionCompatParcelizer()).read(), this);
    }
    
    @Override
    public final void RemoteActionCompatParcelizer(final getPreference event, final StoreRealActor$close$1 callback) {
        final requestInputMethod eventContext = event.write();
        final com.google.android.datatransport.Priority priority = event.RemoteActionCompatParcelizer().write();
        final getListPreference.write builder = new getListPreference.write();
        final com.google.android.datatransport.Priority default1 = com.google.android.datatransport.Priority.DEFAULT;
        Objects.requireNonNull(default1, "Null priority");
        builder.RemoteActionCompatParcelizer = default1;
        // The context is rebuilt from the event's own context, and the priority read from the
        // event is passed to the builder.
        final requestInputMethod transportContext = builder.read(eventContext.read()).AudioAttributesCompatParcelizer(priority).AudioAttributesCompatParcelizer(eventContext.RemoteActionCompatParcelizer()).read();
        final ListPreferenceDialogFragmentCompat.read eventBuilder = new ListPreferenceDialogFragmentCompat.read();
        final HashMap<String, String> metadata = new HashMap<String, String>();
        Objects.requireNonNull(metadata, "Null autoMetadata");
        eventBuilder.RemoteActionCompatParcelizer = metadata;
        // The event gets an empty metadata map, the current uptime and wall-clock readings, and a
        // payload whose bytes come from applying the event's AudioAttributesCompatParcelizer
        // object to a value read from the event. The finished event, the context and the callback
        // then go to the scheduler together.
        this.scheduler.AudioAttributesCompatParcelizer(transportContext, eventBuilder.AudioAttributesCompatParcelizer(this.uptimeClock.write()).read(this.wallClock.write()).IconCompatParcelizer(event.read()).RemoteActionCompatParcelizer(new Preference(event.IconCompatParcelizer(), (byte[])((Multicaster$flow$1$subFlow$3)event.AudioAttributesCompatParcelizer()).IconCompatParcelizer(event.RemoteActionCompatParcelizer().read()))).RemoteActionCompatParcelizer(event.RemoteActionCompatParcelizer().AudioAttributesCompatParcelizer()).write(), callback);
    }
}
