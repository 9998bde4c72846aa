/*
 * Drives a loading screen: the constructor looks up the views through LoadingHolder, sets the
 * translated loading text, starts loading a themed background and styles the views from the
 * theme's "instantiation_nav" node. When the background image finishes loading, its callback
 * styles the views again and shows the horizontal progress, unless the fragment has lost its
 * activity. onRefresh repeats the background load. startSlideshow hands a config to
 * SponsorImageRunnable, which is run repeatedly on this class's executor and writes into the
 * holder's sponsor image view. The display is read in the constructor before bindViews, because
 * positionLoadingView needs it.
 */
package o;

import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.fragments.CoreFragment;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class loadMore extends _flushBuffer {
    /**
     * One thread, so sponsor runs never overlap, and a runnable's counter is never touched by two
     * runs at once.
     */
    public ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    protected LoadingHolder holder;
    /**
     * Set in the constructor and read by positionLoadingView to get the screen height.
     */
    private Display display;

    public loadMore(CoreFragment coreFragment, View view) {
        super(coreFragment, view);
        display =
            getFragment().getActivity().getWindowManager().getDefaultDisplay();
        // The holder is created here unless one already exists, and it must exist before any view
        // is touched below.
        if (holder == null) {
            holder = new LoadingHolder(getRootView());
        }
        holder.loadingText.setText(
            JsonToken.MediaDescriptionCompat().translate("general.loading_data")
        );
        loadBackground();
        bindViews();
    }

    public final void showLoading() {
        // 0 is View.VISIBLE.
        holder.horizontalProgress.setVisibility(0);
    }

    public final void setStatusText(String statusText) {
        holder.loadingText.setText(statusText);
    }

    /** Shows the theme's sponsor images in turn (config holds the "sponsors" node). */
    public final void startSlideshow(JsonNode config) {
        // Runs first with no delay, then 3 seconds after each run ends; each call adds another
        // schedule with its own counter.
        executor.scheduleWithFixedDelay(new SponsorImageRunnable(this, config), 0, 3, TimeUnit.SECONDS);
    }

    public final void bindViews() {
        JsonNode loadingNode = ThemeHelper.shared()
                        .getCurrentTheme()
                        .getNav("instantiation_nav");
        // The splash's rendered flag is reset before the views are styled again.
        holder.splash.setAlreadyRendered(false);
        Themer.write(
                "title",
                holder.loadingText,
                loadingNode,
                null
        );
        Themer.AudioAttributesCompatParcelizer(
                "progress_view",
                holder.horizontalProgress,
                loadingNode
        );
        Themer.write(
                "loading_view",
                holder.loadingView,
                loadingNode
        );
        Themer.AudioAttributesCompatParcelizer(
                "activity_indicator",
                holder.progressBar,
                loadingNode
        );
        // Positions the loading view again, this time passing the display height.
        positionLoadingView();
        holder.loadingView.setVisibility(0);
    }

    /**
     * Reloading the background leads to bindViews again through the load callback.
     */
    public final void onRefresh() {
        loadBackground();
    }

    private void loadBackground() {
        String bgName = DeviceInfo
                .get()
                .isTablet() ? "background_tablet.png" : "background_phone.png";
        holder.splash.setTag(
                R.id.animate_image,
                0xc8
        );
        ThemeHelper helper = ThemeHelper.shared();
        SplashView splash = holder.splash;
        Runnable callback = () -> {
            // The load can finish after the fragment has lost its activity; the views are then
            // left alone.
            if (getFragment().getActivity() == null) {
                return;
            }
            bindViews();
            holder.horizontalProgress.setVisibility(0);
        };
        helper.loadImage(
                bgName,
                null,
                splash,
                helper.getCurrentTheme(),
                callback
        );
    }

    /**
     * Repeats the "loading_view" styling from bindViews, but also passes the display height, which
     * needs the display cached in the constructor.
     */
    private void positionLoadingView() {
        JsonNode loadingNode =
                ThemeHelper.shared().getCurrentTheme().getNav("instantiation_nav");
        Point displaySize = new Point();
        display.getSize(displaySize);
        Themer.write(
            "loading_view",
            holder.loadingView,
            loadingNode,
            displaySize.y
        );
    }

    /**
     * Looks up each loading-screen view once by id, so the methods above do not search the view
     * tree again.
     */
    public final class LoadingHolder extends _flushBuffer.AudioAttributesCompatParcelizer {
        protected final ActivationProgressView horizontalProgress;
        protected final LinearLayout loadingView;
        public final ImageView sponsorsImage;
        public final SplashView splash;
        protected final TextView loadingText;
        protected final ProgressBar progressBar;

        public LoadingHolder(View view) {
            super(view);
            this.loadingView = view.findViewById(R.id.loading_view);
            this.splash = view.findViewById(R.id.splash);
            this.sponsorsImage = view.findViewById(R.id.sponsors);
            this.progressBar = view.findViewById(R.id.progress_loading);
            this.loadingText = view.findViewById(R.id.text_loading);
            this.horizontalProgress = view.findViewById(R.id.activation_horizontal_progress);
        }
    }
}
