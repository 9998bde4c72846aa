/*
 * Holds a toolbar group id and an optional array of child ids. The constructor checks the id
 * against a fixed list of allowed group ids, but only when child ids are given. For an unlisted id
 * it builds a message naming the id and the valid ones. It resolves those names through resources
 * when a Context is available, then maps three known item ids to their matching group ids. All
 * other ids are kept as given.
 */
package o;

import android.content.Context;

import com.bosch.boschevent.R;
import com.pspdfkit.internal.uf;
import com.pspdfkit.internal.ul;
import com.pspdfkit.internal.v;

import java.util.Arrays;
import java.util.List;

public final class overrideStdFeatures {
    public final int AudioAttributesCompatParcelizer;
    public final int[] RemoteActionCompatParcelizer;
    /**
     * Membership is tested with List.contains on the autoboxed id, which compares Integer values
     * by equality.
     */
    private static final List<Integer> VALID_GROUP_IDS = Arrays.asList(R.id.pspdf__annotation_creation_toolbar_group_markup, R.id.pspdf__annotation_creation_toolbar_group_drawing, R.id.pspdf__annotation_creation_toolbar_group_writing, R.id.pspdf__annotation_creation_toolbar_group_multimedia, R.id.pspdf__annotation_creation_toolbar_group_undo_redo, R.id.pspdf__annotation_editing_toolbar_group_undo_redo, R.id.pspdf__annotation_editing_toolbar_group_copy_cut, R.id.pspdf__annotation_editing_toolbar_group_inspector, R.id.pspdf__annotation_editing_toolbar_group_edit_share, R.id.pspdf__document_editing_toolbar_group_more);

    public overrideStdFeatures(int groupId) {
        // Passing null children skips the check and the remapping, so the id is stored exactly as
        // given.
        this(groupId, null);
    }

    public overrideStdFeatures(int groupId, int[] childIds) {
        String resourcesName;
        String resourcesNames;
        if (!VALID_GROUP_IDS.contains(groupId) && childIds != null) {
            // Without a Context, the message uses fixed text instead of resource entry names.
            Context context = uf.e();
            if (context != null) {
                resourcesName = context.getResources().getResourceEntryName(groupId);
                resourcesNames = v.a("are ").append(ul.a(VALID_GROUP_IDS, context)).toString();
            } else {
                resourcesName = "unknown";
                resourcesNames = "start with pspdf__annotation_creation_toolbar_group or pspdf__annotation_editing_toolbar_group";
            }

            String arg0 = String.format("Illegal id (%s) was passed in for group MenuItem. Valid ids %s. This will throw an exception starting with PSPDFKit for Android 7.0", new Object[]{resourcesName, resourcesNames});
            // Built but not thrown; invalid ids are still accepted and known item ids are mapped to their groups.
            new IllegalArgumentException(arg0);
            // For example, the creation toolbar undo/redo item id is replaced by the creation
            // toolbar undo/redo group id.
            if (groupId == R.id.pspdf__annotation_creation_toolbar_item_undo_redo) {
                groupId = R.id.pspdf__annotation_creation_toolbar_group_undo_redo;
            } else if (groupId == R.id.pspdf__annotation_editing_toolbar_item_undo_redo) {
                groupId = R.id.pspdf__annotation_editing_toolbar_group_undo_redo;
            } else if (groupId == R.id.pspdf__document_editing_toolbar_item_more) {
                groupId = R.id.pspdf__document_editing_toolbar_group_more;
            }
        }

        this.AudioAttributesCompatParcelizer = groupId;
        // The array is stored by reference, not copied, so later changes the caller makes to it
        // show through here.
        this.RemoteActionCompatParcelizer = childIds;
    }
}
