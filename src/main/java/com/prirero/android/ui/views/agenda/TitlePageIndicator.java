/*
 * Registers itself as the ViewPager's page-change listener. It redraws when a page is selected,
 * and it passes every callback on to the optional listener set by the caller. onMeasure sizes the
 * height from the text paint, and onDraw reads the pager's adapter on each pass to draw at most
 * three titles. The colour and padding setters each invalidate so the change shows on the next
 * draw.
 */
package com.prirero.android.ui.views.agenda;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows the pager's page titles in a row: the current one centred in the selected colour, its
 * neighbours at the sides, a footer line below and, unless the style is None, a mark under the
 * current title.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
    public enum IndicatorStyle { None, Triangle, Underline }

    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint footer = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private IndicatorStyle style = IndicatorStyle.Underline;
    private float titlePadding;
    /**
     * ARGB values: opaque gray for the side titles and opaque black for the current one.
     */
    private int textColor = 0xFF808080, selectedColor = 0xFF000000;

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text is 15 dp and the footer stroke 2 dp. For example, a density of 2 gives 30 px and 4
        // px.
        float d = getResources().getDisplayMetrics().density;
        text.setTextSize(15 * d);
        footer.setStrokeWidth(2 * d);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager first, so it no longer redraws this view; the new pager
        // must not be null.
        if (this.pager != null) this.pager.removeOnPageChangeListener(this);
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        invalidate();
    }

    /**
     * Needed because the indicator takes the pager's listener slot for itself; every callback is
     * forwarded here.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) { this.listener = listener; }

    public void setTitlePadding(float padding) { titlePadding = padding; invalidate(); }

    public void setTextColor(int color) { textColor = color; invalidate(); }

    public void setSelectedColor(int color) { selectedColor = color; invalidate(); }

    public void setFooterColor(int color) { footer.setColor(color); invalidate(); }

    public void setFooterIndicatorStyle(IndicatorStyle style) { this.style = style; invalidate(); }

    /** Redraws the titles after the pages changed. */
    public void notifyDataSetChanged() { invalidate(); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Two lines of font spacing plus the title padding on both sides, then the view's own
        // padding. With spacing 35 and titlePadding 10 this is 90 px before padding; resolveSize
        // then respects an exact or at-most spec.
        int h = (int) (text.getFontSpacing() * 2 + titlePadding * 2) + getPaddingTop() + getPaddingBottom();
        // Width is whatever the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        // Nothing is drawn, not even the footer line, without an adapter or with zero pages.
        if (adapter == null || adapter.getCount() == 0) return;
        int cur = pager.getCurrentItem(), w = getWidth(), h = getHeight();
        // ascent is negative, so this puts the baseline where the text's box is centred
        // vertically.
        float y = h / 2f - (text.ascent() + text.descent()) / 2;
        // Covers only cur-1 to cur+1, clamped to the page range. With cur 0 of 5 pages, only pages
        // 0 and 1 are drawn.
        for (int i = Math.max(0, cur - 1); i <= Math.min(adapter.getCount() - 1, cur + 1); i++) {
            CharSequence t = adapter.getPageTitle(i);
            String s = t == null ? "" : t.toString();
            float tw = text.measureText(s);
            // The current title is centred, the previous one starts at titlePadding, and the next
            // one ends titlePadding from the right edge. With w 400, tw 100 and padding 10, these
            // are 150, 10 and 290.
            float x = i == cur ? (w - tw) / 2 : i < cur ? titlePadding : w - tw - titlePadding;
            // Set per title because one Paint serves all of them.
            text.setColor(i == cur ? selectedColor : textColor);
            canvas.drawText(s, x, y, text);
            // For every style but None, fills a bar as wide as the current title and two strokes
            // high at the bottom edge.
            if (i == cur && style != IndicatorStyle.None) canvas.drawRect(x, h - footer.getStrokeWidth() * 2, x + tw, h, footer);
        }
        // Offset by half the stroke so the full width of the line lies inside the view.
        canvas.drawLine(0, h - footer.getStrokeWidth() / 2, w, h - footer.getStrokeWidth() / 2, footer);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Only forwards the callback; the titles do not follow a drag and move only when a page is
        // selected.
        if (listener != null) listener.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Redraws before forwarding, so the new current title shows even if the forwarded listener
        // throws.
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
