/*
 * FrameLayout that wraps a ViewPager as its first child so that pages can be drawn and dragged
 * beyond the pager's own bounds. Children are not clipped, so neighbouring pages show outside the
 * pager. Every touch on the container is moved relative to the container's center and sent on to
 * the pager. The container listens for page scroll state and redraws itself while a scroll is in
 * progress. onFinishInflate must run, or setViewPager must be called, before touches arrive.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class _checkDup extends FrameLayout
    implements ViewPager.OnPageChangeListener
{

    /**
     * Half of the container's width and height, updated in onSizeChanged.
     */
    private Point center;
    /**
     * Position of the latest ACTION_DOWN, which fixes the offset for the rest of the gesture.
     */
    private Point touchPoint;
    private ViewPager viewPager;
    /**
     * True while the pager is dragging or settling.
     */
    private boolean scrolling;

    public _checkDup(Context context)
    {
        super(context);
        scrolling = false;
        center = new Point();
        touchPoint = new Point();
        // Turning off clipping lets pages outside the pager's bounds be drawn.
        setClipChildren(false);
    }

    public _checkDup(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        scrolling = false;
        center = new Point();
        touchPoint = new Point();
        setClipChildren(false);
    }

    public _checkDup(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        scrolling = false;
        center = new Point();
        touchPoint = new Point();
        setClipChildren(false);
    }

    protected void onFinishInflate()
    {
        try
        {
            // Any failure, whether a cast error or a missing child, becomes an
            // IllegalStateException with a clear message.
            viewPager = (ViewPager)getChildAt(0);
            viewPager.setOnPageChangeListener(this);
            return;
        }
        catch(Exception exception)
        {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    /**
     * This setter does not register the container as the page change listener.
     */
    public void setViewPager(ViewPager viewpager)
    {
        viewPager = viewpager;
    }

    protected void onSizeChanged(int i, int j, int k, int l)
    {
        // Example: a size of 600x400 gives a center of (300, 200).
        center.x = i / 2;
        center.y = j / 2;
    }

    // Moves the touch so the pager sees it relative to the container's center.
    public boolean onTouchEvent(MotionEvent motionevent)
    {
        if(motionevent.getAction() == 0)
        {
            touchPoint.x = (int)motionevent.getX();
            touchPoint.y = (int)motionevent.getY();
        }
        // Example: down at (100, 50) with center (300, 200) gives an offset of (200, 150). Later
        // moves shift by the same amount, so the pager sees the same motion as if the touch had
        // started at its center.
        motionevent.offsetLocation(center.x - touchPoint.x, center.y - touchPoint.y);
        return viewPager.dispatchTouchEvent(motionevent);
    }

    public void onPageScrollStateChanged(int i)
    {
        boolean flag = false;
        // State 0 is idle; any other state means the pages are moving.
        if(i != 0)
            flag = true;
        scrolling = flag;
    }

    public void onPageScrolled(int i, float f, int j)
    {
        // Redrawing while scrolling refreshes the pages drawn outside the pager.
        if(scrolling)
            invalidate();
    }

    public void onPageSelected(int i)
    {
    }
}
