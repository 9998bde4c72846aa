/*
 * Feeds a preference group into a RecyclerView. updateList flattens the group tree into
 * flattenedPreferences, attaching this adapter to each child and recording each distinct layout,
 * while the helper supplies the visible list that is actually shown. Change reports from
 * preferences either notify a single item or, through the handler, schedule a rebuild that
 * re-posting updateRunnable debounces. View types are indices into the layouts list, which only
 * grows, so a type number stays valid across rebuilds.
 */
package o;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferenceGroupAdapter extends RecyclerView.Adapter implements androidx.preference.Preference.RemoteActionCompatParcelizer, androidx.preference.PreferenceGroup.write {
    private androidx.preference.PreferenceGroup preferenceGroup;
    private PreferenceLayout tempLayout = new PreferenceLayout();
    List<androidx.preference.Preference> visiblePreferences;
    private List<androidx.preference.Preference> flattenedPreferences;
    private List<PreferenceLayout> layouts;
    Handler handler;
    Runnable updateRunnable;
    private setStatusBarBackgroundResource helper;

    /**
     * Key for a view type: two layout resources plus the preference class name; equal keys share
     * view holders.
     */
    static final class PreferenceLayout
    {
        int resId;
        int widgetResId;
        String name;

        PreferenceLayout()
        {
        }

        PreferenceLayout(PreferenceLayout other)
        {
            resId = other.resId;
            widgetResId = other.widgetResId;
            name = other.name;
        }

        @Override
        public final boolean equals(Object obj)
        {
            if (obj instanceof PreferenceLayout) {
                PreferenceLayout layout = (PreferenceLayout) obj;
                if (resId != layout.resId || widgetResId != layout.widgetResId || !TextUtils.equals(name, layout.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode()
        {
            // Example: resId 1 and widgetResId 2 give ((528 * 31) + 2) * 31 = 507470, plus the
            // name's hash.
            return ((((resId + 527) * 31) + widgetResId) * 31) + name.hashCode();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        androidx.preference.Preference preference;
        onApplyWindowInsets viewHolder = (onApplyWindowInsets) holder;
        if (i >= 0 && i < getItemCount()) {
            preference = visiblePreferences.get(i);
        } else {
            preference = null;
        }
        // Binding is delegated to the preference, which receives the cast holder.
        preference.AudioAttributesCompatParcelizer(viewHolder);
    }

    private PreferenceGroupAdapter(androidx.preference.PreferenceGroup preferenceGroup, Handler handler) {
        this.updateRunnable = new Runnable() {
            @Override
            public final void run() {
                PreferenceGroupAdapter.this.updateList();
            }
        };
        this.preferenceGroup = preferenceGroup;
        this.handler = handler;
        this.helper = new setStatusBarBackgroundResource(preferenceGroup, this);
        // Hands this adapter to the group before the first rebuild.
        this.preferenceGroup.RemoteActionCompatParcelizer(this);
        this.visiblePreferences = new ArrayList();
        this.flattenedPreferences = new ArrayList();
        this.layouts = new ArrayList();
        // Stable ids follow the screen's own flag and default to on for other groups; they are set
        // here, before any observer attaches, as RecyclerView requires.
        androidx.preference.PreferenceGroup preferenceGroup2 = this.preferenceGroup;
        if (preferenceGroup2 instanceof androidx.preference.PreferenceScreen) {
            setHasStableIds(((androidx.preference.PreferenceScreen) preferenceGroup2).AudioAttributesCompatParcelizer);
        } else {
            setHasStableIds(true);
        }
        // Fills the lists so the adapter is usable as soon as it is constructed.
        updateList();
    }

    public PreferenceGroupAdapter(androidx.preference.PreferenceGroup preferenceGroup) {
        // new Handler() binds to the calling thread's Looper, so posted rebuilds run on the thread
        // that created the adapter.
        this(preferenceGroup, new Handler());
    }

    final void updateList() {
        // Passing null to every previously flattened preference detaches this adapter;
        // flattenPreferences re-attaches it to each child still in the tree, so removed
        // preferences stop reporting.
        for (androidx.preference.Preference preference : this.flattenedPreferences) {
            preference.RemoteActionCompatParcelizer((androidx.preference.Preference.RemoteActionCompatParcelizer) null);
        }
        // Sized from the previous count as an estimate for the new one.
        List<androidx.preference.Preference> arrayList = new ArrayList<>(this.flattenedPreferences.size());
        flattenPreferences(arrayList, this.preferenceGroup);
        List<androidx.preference.Preference> newList = this.helper.AudioAttributesCompatParcelizer(this.preferenceGroup);
        // The old visible list is captured before the swap so the diff can still read its size,
        // while getItemCount already returns the new size when notifications arrive.
        final List<androidx.preference.Preference> list = this.visiblePreferences;
        this.visiblePreferences = newList;
        this.flattenedPreferences = arrayList;
        getScrimOpacity scrimOpacity = this.preferenceGroup._access$001();
        if (scrimOpacity != null && scrimOpacity.RemoteActionCompatParcelizer != null) {
            final getScrimOpacity.RemoteActionCompatParcelizer callback = scrimOpacity.RemoteActionCompatParcelizer;
            final List<androidx.preference.Preference> list2 = this.visiblePreferences;
            // Dispatches a diff between the old and the new list of visible preferences
            onStartNestedScroll.write(new onStartNestedScroll.read() {
                @Override
                public final int AudioAttributesCompatParcelizer() {
                    return list.size();
                }

                @Override
                public final int read() {
                    return list2.size();
                }

                @Override
                public final boolean read(int i, int i2) {
                    getScrimOpacity.RemoteActionCompatParcelizer diffCallback = callback;
                    // Item comparisons are answered by the group's callback; the get calls only
                    // index into both lists.
                    list.get(i);
                    list2.get(i2);
                    return diffCallback.RemoteActionCompatParcelizer();
                }

                @Override
                public final boolean RemoteActionCompatParcelizer(int i, int i2) {
                    getScrimOpacity.RemoteActionCompatParcelizer diffCallback = callback;
                    list.get(i);
                    list2.get(i2);
                    return diffCallback.read();
                }
            }).RemoteActionCompatParcelizer(new getInsetDodgeRect.RemoteActionCompatParcelizer(this));
        } else {
            // Without a diff callback, the whole list is refreshed instead.
            notifyDataSetChanged();
        }
        // Runs MediaBrowserCompat$CustomActionResultReceiver on every flattened preference only
        // after the new lists are in place.
        for (androidx.preference.Preference preference2 : arrayList) {
            preference2.MediaBrowserCompat$CustomActionResultReceiver();
        }
    }

    private void flattenPreferences(List<androidx.preference.Preference> list, androidx.preference.PreferenceGroup preferenceGroup) {
        // The child list is sorted in place while holding the group's lock, using the children's
        // natural ordering.
        synchronized (preferenceGroup) {
            Collections.sort(preferenceGroup.write);
        }
        int size = preferenceGroup.write.size();
        for (int i = 0; i < size; i++) {
            androidx.preference.Preference preference = preferenceGroup.write.get(i);
            list.add(preference);
            // Registering layouts here gives every reachable preference a view type ahead of time;
            // contains relies on PreferenceLayout.equals, which keeps duplicates out.
            PreferenceLayout createLayout = createLayout(preference, null);
            if (!this.layouts.contains(createLayout)) {
                this.layouts.add(createLayout);
            }
            if (preference instanceof androidx.preference.PreferenceGroup) {
                androidx.preference.PreferenceGroup preferenceGroup2 = (androidx.preference.PreferenceGroup) preference;
                // Children of a nested group are inlined right after it, depth first, only when
                // AudioAttributesImplApi21Parcelizer() returns true.
                if (preferenceGroup2.AudioAttributesImplApi21Parcelizer()) {
                    flattenPreferences(list, preferenceGroup2);
                }
            }
            preference.RemoteActionCompatParcelizer(this);
        }
    }

    /**
     * Fills the given key in place, or a new one when layout is null, from the class name and the
     * two resource ids the preference reports.
     */
    private static PreferenceLayout createLayout(androidx.preference.Preference preference, PreferenceLayout layout) {
        if (layout == null) {
            layout = new PreferenceLayout();
        }
        layout.name = preference.getClass().getName();
        layout.resId = preference.ParcelableVolumeInfo();
        layout.widgetResId = preference.initViewTreeOwners();
        return layout;
    }

    @Override
    public final int getItemCount() {
        return this.visiblePreferences.size();
    }

    @Override
    public final long getItemId(int i) {
        androidx.preference.Preference preference;
        // -1 is RecyclerView.NO_ID, returned whenever stable ids are off.
        if (!hasStableIds()) {
            return -1L;
        }
        if (i >= 0 && i < getItemCount()) {
            preference = this.visiblePreferences.get(i);
        } else {
            preference = null;
        }
        // The preference's read() value serves as its stable id.
        return preference.read();
    }

    @Override
    public final void IconCompatParcelizer(androidx.preference.Preference preference) {
        // Only visible preferences are notified; the preference is passed as the payload, which
        // allows a partial rebind.
        int indexOf = this.visiblePreferences.indexOf(preference);
        if (indexOf != -1) {
            notifyItemChanged(indexOf, preference);
        }
    }

    @Override
    public final void AudioAttributesCompatParcelizer() {
        // Removing before posting collapses a burst of change reports into a single updateList on
        // a later handler turn.
        this.handler.removeCallbacks(this.updateRunnable);
        this.handler.post(this.updateRunnable);
    }

    @Override
    public final int getItemViewType(int i) {
        androidx.preference.Preference preference;
        // Reusing tempLayout builds the lookup key without allocating on every call.
        PreferenceLayout reused = this.tempLayout;
        if (i >= 0 && i < getItemCount()) {
            preference = this.visiblePreferences.get(i);
        } else {
            preference = null;
        }
        PreferenceLayout layout = createLayout(preference, reused);
        this.tempLayout = layout;
        int indexOf = this.layouts.indexOf(layout);
        if (indexOf != -1) {
            return indexOf;
        }
        int size = this.layouts.size();
        // A copy is stored because tempLayout is overwritten by the next lookup. Example: with
        // three known layouts and no match, the copy lands at index 3 and 3 is returned.
        this.layouts.add(new PreferenceLayout(this.tempLayout));
        return size;
    }

    @Override
    public final int read(String str) {
        int size = this.visiblePreferences.size();
        for (int i = 0; i < size; i++) {
            // Linear scan comparing str with each visible preference's
            // MediaSessionCompat$QueueItem() string; TextUtils.equals treats two nulls as equal,
            // and -1 means no match.
            if (TextUtils.equals(str, this.visiblePreferences.get(i).MediaSessionCompat$QueueItem())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int AudioAttributesCompatParcelizer(androidx.preference.Preference preference) {
        int size = this.visiblePreferences.size();
        for (int i = 0; i < size; i++) {
            androidx.preference.Preference preference2 = this.visiblePreferences.get(i);
            // Null entries are skipped and the first entry whose equals matches wins.
            if (preference2 != null && preference2.equals(preference)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is an index into layouts, as assigned by getItemViewType.
        PreferenceLayout layout = this.layouts.get(i);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        TypedArray obtainStyledAttributes = viewGroup.getContext().obtainStyledAttributes(null, getInsetDodgeRect.AudioAttributesImplApi21Parcelizer.IconCompatParcelizer);
        int attrIndex = getInsetDodgeRect.AudioAttributesImplApi21Parcelizer.write;
        // A drawable read from index 0 of the styled attributes serves as the background, with the
        // platform list selector as the fallback; the TypedArray is recycled once it has been
        // read.
        Drawable drawable2 = obtainStyledAttributes.getDrawable(0);
        if (drawable2 == null) {
            drawable2 = SubcomposeLayoutKt$SubcomposeLayout$6.write(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        obtainStyledAttributes.recycle();
        // attachToRoot is false because RecyclerView adds the view itself.
        View inflate = from.inflate(layout.resId, viewGroup, false);
        // The fallback background is applied only when the inflated layout has none.
        if (inflate.getBackground() == null) {
            CompositionLocalsKt$LocalFontLoader$1.IconCompatParcelizer(inflate, drawable2);
        }
        ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(android.R.id.widget_frame);
        if (viewGroup2 != null) {
            // A widget layout is inflated into the frame when one is given; otherwise the frame is
            // set to GONE (8) so it takes no space.
            if (layout.widgetResId != 0) {
                from.inflate(layout.widgetResId, viewGroup2);
            } else {
                viewGroup2.setVisibility(8);
            }
        }
        return new onApplyWindowInsets(inflate);
    }
}
