/*
 * RelativeLayout that steers keyboard focus between fixed groups of child views. The group list is
 * built on the first focusSearch from the ids found in the layout, and findGroupOf finds the group
 * holding the focused view. A directional move that finds no target lands in the fragment
 * container. Forward and backward moves cycle through the visible groups and hand off to the
 * default search on reaching the fragment container or finding nothing.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bosch.boschevent.R;

import java.util.ArrayList;
import java.util.List;

public class MetadataException extends RelativeLayout {
    /**
     * Array order sets the cycling order of the groups; ids not found in the layout are dropped
     * when the list is built.
     */
    private static final int[] focusGroupIds = new int[]{R.id.pspdf__toolbar_coordinator, R.id.pspdf__activity_tab_bar, R.id.pspdf__activity_fragment_container, R.id.pspdf__redaction_view, R.id.pspdf__navigate_back, R.id.pspdf__navigate_forward, R.id.pspdf__activity_thumbnail_bar};
    /**
     * Null until the first focusSearch, then built once and reused.
     */
    private List<ViewGroup> focusGroups;
    /**
     * Reused scratch rect for getGlobalVisibleRect; only the boolean result is read.
     */
    private final Rect visibleRect = new Rect();

    public MetadataException(Context context) {
        super(context);
    }

    // Returns the focus group that is the view itself or one of its ancestors.
    private ViewGroup findGroupOf(View view) {
        for (ViewGroup viewGroup : this.focusGroups) {
            boolean z = true;
            if (view != viewGroup) {
                View view2 = view;
                while (true) {
                    // Walks up the parents until the group is met; a null or non-View parent ends
                    // the chain with no match.
                    if (view2.getParent() == null || !(view2.getParent() instanceof View)) {
                        z = false;
                        break;
                    }
                    if (view2.getParent() == viewGroup) {
                        break;
                    }
                    view2 = (View) view2.getParent();
                }
            }
            if (z) {
                return viewGroup;
            }
        }
        return null;
    }

    public MetadataException(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public View focusSearch(View view, int i) {
        // The ids are looked up only once here, on the first search.
        if (this.focusGroups == null) {
            this.focusGroups = new ArrayList<>();
            for (int id : focusGroupIds) {
                ViewGroup viewGroup = (ViewGroup) findViewById(id);
                if (viewGroup != null) {
                    this.focusGroups.add(viewGroup);
                }
            }
        }
        ViewGroup findGroupOf = findGroupOf(view);
        // A view outside every group gets the default search.
        if (findGroupOf == null) {
            return super.focusSearch(view, i);
        }
        View next = FocusFinder.getInstance().findNextFocus(this, view, i);
        ViewGroup viewGroup2 = (ViewGroup) findViewById(R.id.pspdf__activity_fragment_container);
        // 33, 130, 17 and 66 are FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT and FOCUS_RIGHT. When such a
        // move finds nothing, focus goes to the first FOCUS_FORWARD (2) target inside the fragment
        // container.
        if (next == null && viewGroup2 != null && (i == 33 || i == 130 || i == 17 || i == 66)) {
            return FocusFinder.getInstance().findNextFocus(viewGroup2, null, 2);
        }
        // Step through the groups forwards (FOCUS_FORWARD) or backwards (FOCUS_BACKWARD).
        int step = 1;
        // Any other direction, including a directional move that did find a target, uses the
        // default search.
        if (i != 2) {
            if (i != 1) {
                return super.focusSearch(view, i);
            }
            // Adding size-1 modulo size steps back by one: with 4 groups at index 0, (0 + 3) % 4 =
            // 3.
            step = this.focusGroups.size() - 1;
        }
        int indexOf = this.focusGroups.indexOf(findGroupOf);
        int size = (indexOf + step) % this.focusGroups.size();
        // The loop ends on returning to the starting group, so each other group is tried at most
        // once.
        while (size != indexOf) {
            ViewGroup group = this.focusGroups.get(size);
            // A group counts only if it is VISIBLE (0), not fully transparent and has some area on
            // screen.
            if (group.getVisibility() == 0 && group.getAlpha() != 0.0F && group.getGlobalVisibleRect(this.visibleRect)) {
                if (group.getId() == R.id.pspdf__activity_fragment_container) {
                    // On reaching the fragment container, the default search is used instead of
                    // searching inside it.
                    return super.focusSearch(view, i);
                }
                // The search starts from no focused view, so it takes the group's first target in
                // direction i.
                View found = FocusFinder.getInstance().findNextFocus(group, null, i);
                if (found != null) {
                    return found;
                }
            }
            size = (size + step) % this.focusGroups.size();
        }
        // No other group gave a target.
        return super.focusSearch(view, i);
    }

    public MetadataException(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
