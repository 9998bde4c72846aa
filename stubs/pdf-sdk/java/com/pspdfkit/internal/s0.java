// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.pspdfkit.ui.inspector.PropertyInspector;

/** Spaces the rows of a property inspector apart. */
public class s0 implements PropertyInspector.read {
    private final int space;

    public s0(Context context, AttributeSet attrs) {
        space = qq.a(context, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, Object item, PropertyInspector inspector) {
        outRect.set(0, 0, 0, space);
    }

    @Override
    public void onDraw(Canvas canvas, PropertyInspector inspector) {
    }

    @Override
    public void onDrawOver(Canvas canvas, PropertyInspector inspector) {
    }
}
