// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The undo and redo icons side by side; each is dimmed while it can't be used. */
public class dq extends Drawable {
    private final Drawable undo;
    private final Drawable redo;

    public dq(Context context, boolean showUndo, boolean showRedo, int undoIcon, int redoIcon) {
        undo = showUndo ? context.getDrawable(undoIcon).mutate() : null;
        redo = showRedo ? context.getDrawable(redoIcon).mutate() : null;
        b(false);
        a(false);
    }

    public void b(boolean canUndo) {
        if (undo != null) {
            undo.setAlpha(canUndo ? 255 : 96);
        }
        invalidateSelf();
    }

    public void a(boolean canRedo) {
        if (redo != null) {
            redo.setAlpha(canRedo ? 255 : 96);
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        int middle = getBounds().centerX();
        if (undo != null) {
            undo.setBounds(getBounds().left, getBounds().top, redo != null ? middle : getBounds().right, getBounds().bottom);
            undo.draw(canvas);
        }
        if (redo != null) {
            redo.setBounds(undo != null ? middle : getBounds().left, getBounds().top, getBounds().right, getBounds().bottom);
            redo.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        if (undo != null) {
            undo.setColorFilter(filter);
        }
        if (redo != null) {
            redo.setColorFilter(filter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
