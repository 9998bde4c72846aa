/*
 * Adapts a ListView to its base class for scrolling. It scrolls the list by a pixel amount through
 * ListViewCompat, and it checks whether the list still has content beyond its visible edge in a
 * given direction. Both methods work on the one ListView passed to the constructor.
 */
package o;

import android.widget.ListView;

public final class WindowRecomposer_androidKt$createLifecycleAwareViewTreeRecomposer$2 extends ViewLayer$Companion$getMatrix$1
{

    private final ListView listView;

    public WindowRecomposer_androidKt$createLifecycleAwareViewTreeRecomposer$2(ListView listview)
    {
        super(listview);
        listView = listview;
    }

    /**
     * Scrolls the list by i pixels through the support helper.
     */
    public final void RemoteActionCompatParcelizer(int i)
    {
        androidx.core.widget.ListViewCompat.scrollListBy(listView, i);
    }

    // Whether the list can still scroll further in the given direction (positive: down, negative: up).
    public final boolean IconCompatParcelizer(int i)
    {
        ListView listview = listView;
        int count = listview.getCount();
        if(count == 0)
            return false;
        int childCount = listview.getChildCount();
        if(childCount == 0)
            return false;
        int firstVisiblePosition = listview.getFirstVisiblePosition();
        if(i > 0)
        {
            // At the bottom only when the visible children reach the last item and the last child
            // fits inside the list. Example: count 10, first visible 6, 4 children: 6+4 >= 10, so
            // if the last child's bottom is <= height the result is false.
            if(firstVisiblePosition + childCount >= count && listview.getChildAt(childCount - 1).getBottom() <= listview.getHeight())
                return false;
        } else
        {
            // A direction of zero is treated as no scroll and answers false.
            if(i >= 0)
                return false;
            // At the top when the first visible position is 0 and the first child's top edge is
            // not above the list's top.
            if(firstVisiblePosition <= 0 && listview.getChildAt(0).getTop() >= 0)
                return false;
        }
        return true;
    }
}
