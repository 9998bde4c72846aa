package o;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Written from its caller (CoreFragment.inflateFragmentView): a screen's toolbar above its
 * content. Children stack from the top in the order added; a child of height 0 takes the height
 * left over. anchorId and anchorGravity name the child a view sits under, which the order added
 * already gives.
 */
public class ToolbarContainer extends LinearLayout {

    public ToolbarContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public static class ContainerParams extends LinearLayout.LayoutParams {
        public int anchorId;
        public int anchorGravity;

        public ContainerParams(int width, int height) {
            super(width, height, height == 0 ? 1f : 0f);
        }
    }
}
