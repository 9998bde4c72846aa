/*
 * Callback contract for an action menu passed as a JsonInclude: hooks to prepare, display and
 * remove it, and boolean click and long-click handlers for its ActionMenuItem entries.
 */
package o;

import com.pspdfkit.ui.actionmenu.ActionMenuItem;

public interface JsonIgnoreType {
    boolean onActionMenuItemClicked(JsonInclude jsonInclude, ActionMenuItem actionMenuItem);

    boolean onActionMenuItemLongClicked(JsonInclude jsonInclude, ActionMenuItem actionMenuItem);

    void onDisplayActionMenu(JsonInclude jsonInclude);

    boolean onPrepareActionMenu(JsonInclude jsonInclude);

    void onRemoveActionMenu(JsonInclude jsonInclude);
}
