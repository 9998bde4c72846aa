// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import java.util.List;

/** A button of a contextual toolbar; a group button holds sub items and shows one of them. */
public class ContextualToolbarMenuItem extends ImageButton {
    public enum Position { START, END }

    public enum SubmenuIndicatorPosition { NONE, BOTTOM_LEFT, BOTTOM_RIGHT }

    /** A color tile under the icon: color and line thickness, both null when none is shown. */
    public static class AudioAttributesCompatParcelizer {
        public Integer read;
        public Float RemoteActionCompatParcelizer;
    }

    /** The sub item shown for a group. */
    public ContextualToolbarMenuItem IconCompatParcelizer;
    /** The sub items of a group; null for a plain item. */
    public List<ContextualToolbarMenuItem> MediaBrowserCompat$CustomActionResultReceiver;
    public Position MediaBrowserCompat$ItemReceiver;
    public SubmenuIndicatorPosition MediaBrowserCompat$MediaItem = SubmenuIndicatorPosition.NONE;
    /** Whether a second tap turns the item off again. */
    public boolean read;
    public final AudioAttributesCompatParcelizer AudioAttributesImplApi26Parcelizer = new AudioAttributesCompatParcelizer();
    /** Whether the tile is shown. */
    public boolean AudioAttributesImplApi21Parcelizer;
    private final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable icon;
    private int iconColor;
    private boolean tinting = true;
    private boolean openSubmenuOnClick = true;
    private boolean closeSubmenuOnItemClick = true;
    private boolean displayOutsideOfSubmenu;

    protected ContextualToolbarMenuItem(Context context) {
        super(context);
        setBackground(null);
        setScaleType(ScaleType.CENTER);
    }

    public static ContextualToolbarMenuItem write(Context context, int id, Drawable icon, String title, int iconColor, int activeColor, Position position, boolean selectable) {
        ContextualToolbarMenuItem item = new ContextualToolbarMenuItem(context);
        item.setId(id);
        item.setContentDescription(title);
        item.iconColor = iconColor;
        item.setIcon(icon);
        item.MediaBrowserCompat$ItemReceiver = position;
        item.read = selectable;
        return item;
    }

    /** A group: shows its default sub item, the given one until another is chosen. */
    public static ContextualToolbarMenuItem read(int id, Position position, boolean selectable, List<ContextualToolbarMenuItem> subItems, ContextualToolbarMenuItem defaultItem) {
        ContextualToolbarMenuItem group = write(defaultItem.getContext(), id, defaultItem.icon, String.valueOf(defaultItem.getContentDescription()), defaultItem.iconColor, 0, position, selectable);
        group.MediaBrowserCompat$CustomActionResultReceiver = subItems;
        group.IconCompatParcelizer = defaultItem;
        return group;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon == null ? null : icon.mutate();
        if (this.icon != null && tinting) {
            this.icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
        setImageDrawable(this.icon);
    }

    public void setIconColor(int color) {
        iconColor = color;
        setIcon(icon);
    }

    public void setTintingEnabled(boolean enabled) {
        tinting = enabled;
        if (icon != null && !enabled) {
            icon.clearColorFilter();
        }
        setIcon(icon);
    }

    public void setOpenSubmenuOnClick(boolean open) {
        openSubmenuOnClick = open;
    }

    public void setCloseSubmenuOnItemClick(boolean close) {
        closeSubmenuOnItemClick = close;
    }

    public void setDisplayOutsideOfSubmenuIfPossible(boolean display) {
        displayOutsideOfSubmenu = display;
    }

    public void setDefaultSelectedMenuItem(ContextualToolbarMenuItem item) {
        IconCompatParcelizer = item;
        setIcon(item.icon);
    }

    /** Shows a color tile of the given color and line thickness. */
    public void read(int color, float thickness) {
        AudioAttributesImplApi26Parcelizer.read = color;
        AudioAttributesImplApi26Parcelizer.RemoteActionCompatParcelizer = thickness;
        AudioAttributesImplApi21Parcelizer = true;
        AudioAttributesCompatParcelizer();
    }

    /** Redraws after a tile change. */
    public void AudioAttributesCompatParcelizer() {
        invalidate();
    }

    /** Redraws after a submenu indicator change. */
    public void RemoteActionCompatParcelizer() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Integer color = AudioAttributesImplApi26Parcelizer.read;
        if (AudioAttributesImplApi21Parcelizer && color != null) {
            tilePaint.setColor(color);
            canvas.drawRect(getWidth() * 0.25f, getHeight() * 0.8f, getWidth() * 0.75f, getHeight() * 0.88f, tilePaint);
        }
        if (MediaBrowserCompat$CustomActionResultReceiver != null && MediaBrowserCompat$MediaItem != SubmenuIndicatorPosition.NONE) {
            tilePaint.setColor(iconColor);
            float x = MediaBrowserCompat$MediaItem == SubmenuIndicatorPosition.BOTTOM_RIGHT ? getWidth() * 0.85f : getWidth() * 0.15f;
            canvas.drawCircle(x, getHeight() * 0.85f, getWidth() * 0.04f, tilePaint);
        }
    }
}
