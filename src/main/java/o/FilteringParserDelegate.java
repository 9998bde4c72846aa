/*
 * Renders a NavDoc's toolbar into a container view. Each toolbar item is turned into a button, an
 * image button, a space or a segmented control, with titles, images and tap targets resolved
 * against the given render values. Separately, each instance acts as a Deferred handler that
 * passes its four constructor values, plus the provider it receives, to
 * getScrollingChildHelper.RemoteActionCompatParcelizer. The static rendering code and the instance
 * state do not touch each other.
 */
package o;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.NavEvent;
import com.prirero.android.models.ToolbarItem;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.utils.RenderValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteringParserDelegate implements Deferred.DeferredHandler {
    static String AudioAttributesCompatParcelizer = "ToolbarHelper";
    private String groupId;
    private String label;
    private long timeout;
    private fillRemainingScrollValues data;

    /**
     * Needs a NavDoc with a non-null toolbar list. When that list is empty, the method returns at
     * once and the container keeps whatever children it already has.
     */
    public static void write(NavDoc navDoc, RenderValues renderValues, ViewGroup container, Fragment fragment) {

        boolean empty = navDoc.getToolbar().isEmpty();
        if (!empty) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Clearing the old children first means calling this again replaces the toolbar
            // instead of adding to it.
            container.removeAllViews();
            Iterator itemIterator = navDoc.getToolbar().iterator();

            // The outer loop runs only once: the inner loop uses up the iterator, and the return
            // below then leaves the method.
            while (true) {
                while (itemIterator.hasNext()) {
                    ToolbarItem item = (ToolbarItem) itemIterator.next();
                    ToolbarItem.ToolbarItemType itemType = item.getItemType();
                    // Buttons and image buttons share one inflated layout. Item types that match
                    // no branch, including a Space in an unsupported container, are skipped.
                    if (itemType == ToolbarItem.ToolbarItemType.Button || itemType == ToolbarItem.ToolbarItemType.ImageButton) {
                        String title = StreamReadException.RemoteActionCompatParcelizer(item.getTitle(), renderValues);
                        String image = StreamReadException.RemoteActionCompatParcelizer(item.getImage(), renderValues);
                        List events = item.getEvents();
                        NavEvent.NavEventType eventType = NavEvent.NavEventType.Tap;
                        List targets = collectTapTargets(events, renderValues);
                        // One listener carries every resolved Tap target of the item. An item with
                        // no Tap events still gets a listener, with an empty target list.
                        getMatchCount clickListener = new getMatchCount(targets, fragment);

                        final ImageButton imageButton;
                        // The view is inflated without attaching it, so that it takes layout
                        // params from the container. It is added explicitly further down.
                        ViewGroup itemView = (ViewGroup) inflater.inflate(2131624012, container, false);
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        Button button;
                        if (layoutParams != null) {
                            // -1 is MATCH_PARENT, so the item fills the container's height.
                            layoutParams.height = -1;
                        }

                        // Only the view that matches the item type gets the text or image and the
                        // listener, and is made visible.
                        if (itemType == ToolbarItem.ToolbarItemType.Button) {
                            button = (Button) itemView.findViewById(R.id.button);
                            button.setText(title);
                            button.setOnClickListener(clickListener);
                            button.setVisibility(View.VISIBLE);
                            Themer.write("bar_button", button, ThemeHelper.shared().getCurrentTheme().getNav(navDoc));
                        } else {
                            imageButton = (ImageButton) itemView.findViewById(R.id.image_button);
                            imageButton.setOnClickListener(clickListener);
                            imageButton.setVisibility(View.VISIBLE);
                            // When the image finishes loading, the callback requests a new layout
                            // so the image button is measured again with its drawable.
                            rehash.RemoteActionCompatParcelizer(image, imageButton, new rehash.AudioAttributesCompatParcelizer() {
                                @Override
                                public final void onLoadingComplete(Drawable drawable) {
                                    imageButton.requestLayout();
                                }
                            }, null, null, false, false, false, null, null, 1016);
                        }

                        container.addView(itemView);

                    } else if (itemType == ToolbarItem.ToolbarItemType.Space && container instanceof _reportCantWriteValueExpectName) {
                        // Only containers of this type can hold spaces. A positive width, such as
                        // 12, adds a space of that fixed width.
                        int width = item.getWidth();
                        if (width > 0) {
                            ((_reportCantWriteValueExpectName) container).RemoteActionCompatParcelizer.add(new _reportCantWriteValueExpectName.RemoteActionCompatParcelizer(container.getContext(), width));
                        } else {
                            // Without a positive width the space stretches to fill the remaining room
                            ((_reportCantWriteValueExpectName) container).RemoteActionCompatParcelizer.add(new _reportCantWriteValueExpectName.read(container.getContext()));
                            ((_reportCantWriteValueExpectName) container).write = true;
                        }
                    } else if (itemType == ToolbarItem.ToolbarItemType.SegmentedControl) {
                        // The control is inflated detached and only added to the container after
                        // all its segments are built and padded.
                        expectComma segmentedControl = (expectComma) inflater.inflate(2131624401, container, false);

                        com.fasterxml.jackson.databind.JsonNode navTheme = ThemeHelper.shared().getCurrentTheme().getNav(navDoc);

                        // Each element is appended both to the control's list and to its child
                        // views, in the same order. The padding loop below depends on that list
                        // order.
                        for (Iterator elementIterator = item.getElements().iterator(); elementIterator.hasNext(); ) {
                            ToolbarItem.SegmentedControlElement element = (ToolbarItem.SegmentedControlElement) elementIterator.next();
                            String segmentTitle = StreamReadException.RemoteActionCompatParcelizer(element.getTitle(), renderValues);
                            expectComma.read segment = new expectComma.read(segmentedControl.getContext(), segmentTitle);
                            Themer.write("segmented_control", (View) segment.write, navTheme);
                            segmentedControl.RemoteActionCompatParcelizer.add(segment);
                            segmentedControl.addView(segment);
                            List segmentEvents = element.getEvents();
                            NavEvent.NavEventType segmentEventType = NavEvent.NavEventType.Tap;
                            List segmentTargets = collectTapTargets(segmentEvents, renderValues);
                            View.OnClickListener segmentClickListener = new getFilterContext(segment, segmentTargets, fragment);
                            segment.setOnClickListener(segmentClickListener);
                        }

                        // The dimension resource is cut down to an int number of pixels.
                        int padding = (int) segmentedControl.getResources().getDimension(2131165843);
                        int index = 0;

                        expectComma.read segment;
                        // For three segments, the first gets right padding only, the middle one
                        // gets both sides, and the last gets left padding only. A single segment
                        // takes the index-0 branch, so it gets only right padding and is selected.
                        for (int count = segmentedControl.RemoteActionCompatParcelizer.size(); index < count; index++) {
                            segment = (expectComma.read) segmentedControl.RemoteActionCompatParcelizer.get(index);
                            if (index == 0) {
                                // The first segment starts out selected
                                segment.setPadding(0, 0, padding, 0);
                                ((expectComma) segment.getParent()).AudioAttributesCompatParcelizer(segment);
                            } else if (index == segmentedControl.RemoteActionCompatParcelizer.size() - 1) {
                                segment.setPadding(padding, 0, 0, 0);
                            } else {
                                segment.setPadding(padding, 0, padding, 0);
                            }
                        }

                        container.addView(segmentedControl);
                    }
                }

                return;
            }
        }
    }

    /**
     * Keeps only Tap events and resolves each target against the render values, in the order of
     * the events. Duplicates stay in the list, and a list with no Tap events gives an empty
     * result. For example, [Tap a, other b, Tap c] yields the resolved forms of a and c.
     */
    private static List<String> collectTapTargets(List<NavEvent> events, RenderValues renderValues) {
        ArrayList targets = new ArrayList();

        NavEvent event;
        for (Iterator iterator = events.iterator(); iterator.hasNext(); ) {
            event = (NavEvent) iterator.next();
            if (event.getType() == NavEvent.NavEventType.Tap) {
                targets.add(StreamReadException.RemoteActionCompatParcelizer(event.getTarget(), renderValues));
            }
        }

        return targets;
    }

    /**
     * These values are only stored here and are read back on each handle call.
     */
    public FilteringParserDelegate(String groupId, String label, long timeout, fillRemainingScrollValues data) {
        this.groupId = groupId;
        this.label = label;
        this.timeout = timeout;
        this.data = data;
    }

    @Override
    public final void handle(Provider event) {
        // Each call forwards the same stored values together with the given provider, and the
        // handler's own fields are not changed.
        getScrollingChildHelper.RemoteActionCompatParcelizer(this.groupId, this.label, this.timeout, this.data, event);
    }
}
