package com.prirero.android.modules.feed.toolbar;

import android.content.Context;
import android.util.TypedValue;

/** The footer look of a post's actions: a small gap after each button. */
public class FooterToolbarAction extends FooterToolbarText {
    public FooterToolbarAction(Context context) {
        super(context);
        marginRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }
}
