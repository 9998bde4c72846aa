package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A linear layout that supports spacing with flex space.
 */
public class _reportCantWriteValueExpectName extends LinearLayout {

    // Views that are laid out using this class.
    public final List<View> RemoteActionCompatParcelizer;

    // Enable even distribution of width among flex spacers.
    public boolean write;
    // Width assigned to each flex spacer.
    private int spacerWidth;

    public _reportCantWriteValueExpectName(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        spacerWidth = 0;
        RemoteActionCompatParcelizer = new ArrayList<>();
        write = false;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(final View child) {
        // Only children added through this overload are tracked for spacing. The
        // super.addView(child, 0) used in onMeasure is not recorded, so spacers are not listed
        // twice.
        RemoteActionCompatParcelizer.add(child);

        super.addView(child);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // When the flag is off, measurement is plain LinearLayout. The spacing is computed after
        // super.onMeasure because getMeasuredWidth is only valid from then on.
        if (write) {
            // Compute a reasonable spacer width
            spacerWidth = 0;
            if (RemoteActionCompatParcelizer != null && !RemoteActionCompatParcelizer.isEmpty() && write) {
                final int vieww = getMeasuredWidth();
                final int paddingStart = getPaddingLeft();
                final int paddingEnd = getPaddingRight();
                int spacers = 0;
                int knownWidth = 0;
                // Keeps 10dp in reserve that no spacer receives.
                final int genericSpacerWidth = (int) _reportUnexpectedChar.write(10);

                for (View c : RemoteActionCompatParcelizer) {
                    if (c instanceof read) {
                        spacers++;
                    } else {
                        knownWidth += c.getMeasuredWidth();
                        LayoutParams params = (LayoutParams) c.getLayoutParams();
                        if (params != null) {
                            knownWidth += params.leftMargin + params.rightMargin;
                        }
                    }
                }

                if (spacers != 0) {
                    // Example: width 400, padding 16 + 16, reserve 30 (10dp at density 3), known
                    // 200, two spacers gives (400 - 32 - 30 - 200) / 2 = 69 each. A negative
                    // result becomes 0.
                    spacerWidth = (vieww - (paddingStart + paddingEnd)
                            - genericSpacerWidth - knownWidth) / spacers;
                    if (spacerWidth < 0) {
                        spacerWidth = 0;
                    }
                }
            }

            // Still no space found, collapse any spacers and don't bother further.
            if (spacerWidth == 0) {
                for (View child : RemoteActionCompatParcelizer) {
                    if (child instanceof read) {
                        LayoutParams params = (LayoutParams) child.getLayoutParams();
                        if (params != null) {
                            params.width = 0;
                        }
                        child.setMinimumWidth(0);
                        child.measure(0, 0);
                    }
                }
                return;
            }

            for (View child : RemoteActionCompatParcelizer) {
                if (child instanceof read) {
                    // A tracked spacer that is not attached yet is inserted at index 0.
                    if (child.getParent() == null) {
                        super.addView(child, 0);
                    }

                    // Spacers must already carry LinearLayout params here. Unlike the other
                    // branch, there is no null check.
                    LayoutParams params = (LayoutParams) child.getLayoutParams();
                    params.width = spacerWidth;
                    child.setMinimumWidth(spacerWidth);
                } else {
                    LayoutParams params = (LayoutParams) child.getLayoutParams();
                    if (params != null) {
                        params.width = LayoutParams.WRAP_CONTENT;
                    }
                }

                // Force reconfiguration of the view layout
                child.measure(0, 0);
            }
        }
    }

    //
    // Some helper views that can help users manage spacing.
    //

    // Helper view that can be used as a flexible spacer.
    // Its width will fill in space if present.
    public static final class read extends View {
        public read(final Context context) {
            super(context);
        }
    }

    // Helper view that can be used as a fixed width spacer.
    public static final class RemoteActionCompatParcelizer extends View {

        /**
         * A fixed spacer only sets a minimum width. onMeasure counts it as known width, not as a
         * flexible spacer.
         */
        public RemoteActionCompatParcelizer(final Context c, final int width) {
            super(c);
            setMinimumWidth(width);
        }
    }
}
