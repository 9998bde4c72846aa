/*
 * A ViewPager that advances pages on a timer. write starts auto-scrolling,
 * RemoteActionCompatParcelizer stops it, and a Handler moves one page per tick and re-posts itself
 * after interval milliseconds. A touch pauses the timer while the finger is down and resumes it on
 * release, and slideBorderMode decides what a drag past the first or last page does. The internal
 * scroller is swapped by reflection so that page changes can be slowed or sped up.
 */
package o;

import timber.log.Timber;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class _writeCustomEscape extends ViewPager {
    /**
     * Decides whether wrap-around and border jumps animate; ordinary timed moves always animate.
     */
    boolean borderAnimation = true;
    private boolean autoScrolling = false;
    boolean cycle = true;
    /**
     * 0 moves backward on each tick; any other value moves forward.
     */
    int direction = 1;
    private Handler handler;
    private long interval = 1500;
    private boolean pressed = false;
    private _writeCustomStringSegment2 scroller = null;
    /**
     * 0 leaves border drags alone, 1 jumps to the opposite end, and 2 lets the parent take the
     * touch.
     */
    private int slideBorderMode = 0;
    private boolean stopOnTouch = true;
    private float touchX = 0.0f;
    private float downX = 0.0f;

    public _writeCustomEscape(Context context) {
        super(context);
        this.handler = new AutoScrollHandler((byte) 0);
        initScroller();
    }

    public _writeCustomEscape(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.handler = new AutoScrollHandler((byte) 0);
        initScroller();
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Removing before sending keeps only one tick pending, so repeated calls restart the delay
     * instead of stacking ticks.
     */
    public final void write() {
        this.autoScrolling = true;
        long delay = this.interval;
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageDelayed(0, delay);
    }

    public final void RemoteActionCompatParcelizer() {
        this.autoScrolling = false;
        this.handler.removeMessages(0);
    }

    /**
     * The factor goes to the scroller installed by initScroller, so it affects later animated page
     * changes.
     */
    public void setScrollDurationFactor(double d) {
        this.scroller.durationScale = d;
    }

    // Replaces the pager's scroller with one whose scroll duration can be scaled.
    private void initScroller() {
        // The pager's own interpolator is reused, so only the duration changes. Any reflection
        // failure is logged, and the default scroller stays.
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            Field declaredField2 = ViewPager.class.getDeclaredField("sInterpolator");
            declaredField2.setAccessible(true);
            this.scroller = new _writeCustomStringSegment2(getContext(), (Interpolator) declaredField2.get(null));
            declaredField.set(this, this.scroller);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    final class AutoScrollHandler extends Handler {
        private _writeCustomEscape owner;

        private AutoScrollHandler() {
            this.owner = _writeCustomEscape.this;
        }

        AutoScrollHandler(byte b) {
            this();
        }

        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // With 3 pages, moving forward from page 2 gives 3, which equals the count. With cycle
            // on the pager returns to 0; with it off the pager stays put. With fewer than 2 pages,
            // or no adapter, nothing moves.
            if (message.what == 0) {
                _writeCustomEscape pager = this.owner;
                PagerAdapter adapter = pager.getAdapter();
                int currentItem = pager.getCurrentItem();
                if (adapter != null) {
                    int count = adapter.getCount();
                    if (count > 1) {
                        if (pager.direction == 0) {
                            currentItem--;
                        } else {
                            currentItem++;
                        }
                        if (currentItem < 0) {
                            if (pager.cycle) {
                                pager.setCurrentItem(count - 1, pager.borderAnimation);
                            }
                        } else if (currentItem == count) {
                            if (pager.cycle) {
                                pager.setCurrentItem(0, pager.borderAnimation);
                            }
                        } else {
                            pager.setCurrentItem(currentItem, true);
                        }
                    }
                }
                // The next tick is scheduled in every case, so the timer keeps running even when
                // no page moved.
                _writeCustomEscape pager2 = this.owner;
                pager2.handler.removeMessages(0);
                pager2.handler.sendEmptyMessageDelayed(0, pager2.interval);
            }
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is down and 1 is up. A press pauses only a running auto-scroll, and a release
        // resumes only one that this press paused.
        if (this.stopOnTouch) {
            if (motionEvent.getAction() == 0 && this.autoScrolling) {
                this.pressed = true;
                this.autoScrolling = false;
                this.handler.removeMessages(0);
            } else if (motionEvent.getAction() == 1 && this.pressed) {
                this.pressed = false;
                write();
            }
        }
        int i = this.slideBorderMode;
        if (i == 2 || i == 1) {
            this.touchX = motionEvent.getX();
            if (motionEvent.getAction() == 0) {
                this.downX = this.touchX;
            }
            int currentItem = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            // A drag to the right on the first page, or to the left on the last page, counts as a
            // border drag.
            if ((currentItem == 0 && this.downX <= this.touchX) || (currentItem == count - 1 && this.downX >= this.touchX)) {
                if (this.slideBorderMode == 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (count > 1 && this.downX != this.touchX) {
                        // Jumps to the mirror index, only after the finger has moved: with 5
                        // pages, 0 goes to 4 and 4 goes to 0.
                        setCurrentItem(count - currentItem - 1, this.borderAnimation);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.onTouchEvent(motionEvent);
            }
        }
        // Outside border drags the parent may not intercept, so the pager keeps the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(motionEvent);
    }

    public void setInterval(long j) {
        this.interval = j;
    }

    public void setDirection(int i) {
        this.direction = i;
    }

    public void setCycle(boolean z) {
        this.cycle = z;
    }

    public void setStopScrollWhenTouch(boolean z) {
        this.stopOnTouch = z;
    }

    public void setSlideBorderMode(int i) {
        this.slideBorderMode = i;
    }

    public void setBorderAnimation(boolean z) {
        this.borderAnimation = z;
    }
}
