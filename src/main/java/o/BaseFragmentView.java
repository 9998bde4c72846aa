/*
 * Base for screen view objects that wrap a CoreFragment and its root View. It offers snackbars, a
 * loop that runs a list of NavEvent targets against the fragment, and empty lifecycle hooks for
 * subclasses to override. The constructor sets the fragment and view, and onDestroy clears both.
 * showSnackbar and the manager getters dereference the fragment, so they must be called before
 * onDestroy.
 */
package o;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.prirero.android.bottombar.BottomNavigationNavFragment;
import com.prirero.android.fragments.CoreFragment;
import com.prirero.android.fragments.NavFragment;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.models.NavEvent;
import com.prirero.android.utils.RenderValues;

import java.util.List;

public abstract class BaseFragmentView {
    protected static final String TAG = "CoreFragmentView";
    public final ThemeHelper themeHelper = ThemeHelper.shared();
    protected final _checkRawValueWrite presenter = JsonToken.MediaDescriptionCompat();
    private CoreFragment fragment;
    public View view;

    public BaseFragmentView(CoreFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;

        if (view != null) {
            // Making the root clickable lets it consume touches, so taps on its empty areas do not
            // reach views beneath it.
            view.setClickable(true);
        }
    }

    public final void showSnackbar(String content, int length) {
        showSnackbar(content, length, null);
    }

    private void showSnackbar(String content, int length, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        // A snackbar requested while the fragment is hidden is silently dropped.
        if (!fragment.isVisible()) {
            return;
        }

        // Prefer the bottom navigation's snackbar when it is shown and the screen is not fullscreen
        if (!DeviceInfo.get().isTablet() && (!(getFragment() instanceof NavFragment) || !((NavFragment) getFragment()).getNavDoc().isFullscreen())) {
            // The bar is found by the tag "bottom_navigation" in the activity's fragment manager.
            // If it is missing or hidden, control falls through to a Snackbar on this view.
            BottomNavigationNavFragment navFragment = (BottomNavigationNavFragment) getFragment().getActivityFragmentManager().findFragmentByTag("bottom_navigation");
            if (navFragment != null && navFragment.isVisible()) {
                navFragment.displaySnackbar(content, length, callback);
                return;
            }
        }

        Snackbar b = Snackbar.make(view, content, length);
        if (callback != null) {
            b.addCallback(callback);
        }
        b.show();
    }

    /**
     * Events run in list order against the fragment. An exception from one event is logged with
     * its target and the loop moves on, so one failing target does not stop the rest.
     */
    protected final void navigate(List<NavEvent> events, RenderValues data) {
        for (NavEvent event : events) {
            try {
                overrideCurrentName.read(StreamReadException.RemoteActionCompatParcelizer(event.getTarget(), data))
                        .RemoteActionCompatParcelizer()
                        .execute(fragment);
            } catch (Exception e) {
                _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Unable to execute nav event: " + event.getTarget(), e);
            }
        }
    }

    public final ThemeHelper getThemeHelper() {
        return themeHelper;
    }

    public final _checkRawValueWrite getPresenter() {
        return presenter;
    }

    public final View getView() {
        return view;
    }

    public CoreFragment getFragment() {
        return fragment;
    }

    protected final FragmentManager getParentManager() {
        return fragment.getParentFragmentManager();
    }

    protected final FragmentManager getChildManager() {
        return fragment.getChildFragmentManager();
    }

    /**
     * After this, showSnackbar would throw on the null fragment and getView returns null.
     */
    public void onDestroy() {
        fragment = null;
        view = null;
    }

    protected void onStart() {

    }

    public void onShow() {

    }

    public void onHide() {

    }

    public static abstract class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
