/*
 * Shows the theme's sponsor images one after another, one step per call of run, which loadMore
 * schedules on its single-thread executor. Each run advances a counter that persists between runs,
 * sizes an image box from the screen, and picks the cached drawable for the counter's position in
 * the config's "sponsors"/"images" array, wrapping around. The view changes are then posted to the
 * main thread, where the holder's sponsor image view receives the box size, margins and drawable.
 */
package o;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.helpers.CouchTyper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.NotImplementedException;

public final class SponsorImageRunnable implements Runnable {

    private loadMore loader;
    private JsonNode config;
    private Map<Integer, BitmapDrawable> drawableCache;
    /**
     * Starts at -1 so the first run's increment selects position 0.
     */
    private int index;

    public SponsorImageRunnable(loadMore loader, JsonNode config) {
        this.loader = loader;
        this.config = config;
        this.drawableCache = new HashMap<>();
        this.index = -1;
    }

    @Override
    public final void run() {
        int maxWidth;
        int maxHeight;
        int leftMargin;
        int topMargin;
        BitmapDrawable drawable;
        DeviceInfo device = DeviceInfo.get();
        // Advanced before any early return, so a run that finds no images still moves the counter.
        index++;
        final Display display =
            loader
                .getFragment()
                .getActivity()
                .getWindowManager()
                .getDefaultDisplay();
        Point screen = new Point();
        display.getSize(screen);
        int screenWidth = screen.x, screenHeight = screen.y;
        String marginTop = config.path("sponsors").path("margin_top").asText();
        if (marginTop != null && !marginTop.isEmpty()) {
            CouchTyper.log(marginTop);
        }
        // always consider portrait images
        if (screenWidth > screenHeight) {
            // The swap makes screenWidth the shorter side, e.g. 1920x1080 becomes 1080 wide by
            // 1920 high.
            int temp = screenWidth;
            screenWidth = screenHeight;
            screenHeight = temp;
        }
        // Phone example: 1080 wide gives 864; the height is then 864 * 0.625 = 540, and the top
        // margin is 1920 - 540 = 1380, which puts the box at the bottom of a portrait screen.
        maxWidth = device.isTablet() ?
                (int) Math.round((screenWidth * 0.6)) :
                (int) Math.round((screenWidth * 0.8));
        // 16:10 aspect ratio
        maxHeight = Math.round(maxWidth * (10f / 16f));
        topMargin = Math.round(screenHeight - maxHeight);
        leftMargin = 0;
        JsonNode images = config.path("sponsors").path("images");
        // Jackson's path returns a missing node rather than null, and its size is 0, so an absent
        // "images" node also ends the run here.
        if (images == null || images.size() == 0) {
            return;
        }
        // With 3 images, successive runs pick positions 0, 1, 2, 0, 1 and so on.
        int actualIndex = index % images.size();
        JsonNode imagePath =
            images.path(actualIndex);
        try {
            if (images.get(actualIndex) == null) {
                throw new NotImplementedException(
                    "We need to understand and fix this logic."
                );
            }
            drawable = drawableCache.get(actualIndex);
        }catch (Exception e) {
            // The exception is reported and this run is skipped; catching it matters because an
            // exception escaping run would stop the fixed-delay schedule.
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        drawable.setDither(true);
        // position and show the sponsors image on the main thread
        final int width = maxWidth;
        final int height = maxHeight;
        final int top = topMargin;
        final int left = leftMargin;
        // run executes on the executor's thread, and views may only be changed on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.width = width;
            layoutParams.height = height;
            // Bottom margin is 0; the top margin alone places the box.
            layoutParams.setMargins(left, top, left, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            loader.holder.sponsorsImage.setLayoutParams(layoutParams);
            loader.holder.sponsorsImage.setImageDrawable(drawable);
            loader.holder.sponsorsImage.setVisibility(View.VISIBLE);
        });
    }
}
