/*
 * Base fragment that inflates a content layout and, when hasToolbar is set, wraps it in a
 * ToolbarContainer with a themed toolbar that becomes the activity's support action bar. The
 * hasToolbar and hasNavIcon flags are read from the arguments on first creation and from the saved
 * state after recreation, and they are written back in onSaveInstanceState. onActivityCreated
 * sends a screen_view analytics event built from a bundle that subclasses may change, and
 * onDestroyView clears the toolbar menu and releases the toolbar. Subclasses also get helpers to
 * run NavEvent lists against RenderValues, inflate toolbar menus or themed views, and read
 * picture-in-picture state.
 */
package com.prirero.android.fragments;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.NavEvent;
import com.prirero.android.utils.RenderValues;

import java.util.List;
import java.util.Map;

import o.JsonToken;
import o.overrideCurrentName;
import o.StreamReadException;
import o.ToolbarContainer;
import o.TranslationResolver;
import o._finishKeywordToken;
import timber.log.Timber;

public abstract class CoreFragment extends Fragment {
    protected static final String TAG = CoreFragment.class.getSimpleName();

    /**
     * Key read from the arguments and the saved state into hasToolbar; when the key is absent,
     * onCreate uses true.
     */
    public static final String EXTRA_WITH_TOOLBAR = "with_toolbar";
    public static final String EXTRA_SHOW_NAV_BACK = "show_nav_back";
    /**
     * Key under which FilterFragment.filterArgs stores the id of the fragment whose content is
     * being filtered.
     */
    public static final String KEY_NAV_FRAGMENT_UNDER_FILTERING_ID = "nav_fragment_under_filtering_id";

    /**
     * Assigned only in the toolbar branch of inflateFragmentView and nulled in onDestroyView, so
     * it is null whenever no toolbar-wrapped view exists; inflateMenu and clearMenu test for this.
     */
    public Toolbar toolbar;

    /** @see #EXTRA_WITH_TOOLBAR */
    public boolean hasToolbar = true;

    /** @see #EXTRA_SHOW_NAV_BACK */
    public boolean hasNavIcon = true;

    /** Flag to enable lifecycle logging, defaults to disabled. */
    protected boolean logLifecycle = false;

    /**
     * Layout used by the default onCreateView; the no-arg constructor leaves it at 0, and then
     * inflateFragmentView returns null.
     */
    private int contentLayoutId;

    /**
     * Set only by onPictureInPictureModeChanged and read through getIsInPictureInPicture.
     */
    private boolean isInPictureInPicture = false;

    /** The Title to display for this fragment. */
    public String title;

    public CoreFragment() {
    }

    public CoreFragment(int contentLayoutId) {
        super();
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logLifecycle("lifecycle onActivityCreated : ");
        // The event is sent when the activity is created, not on every resume.
        sendFirebaseAnalytics();
    }

    private void sendFirebaseAnalytics() {
        final Context context = getContext();
        final Bundle firebaseBundle = createFirebaseAnalyticsBundle();
        // If there is no context (the fragment is detached) or a subclass returns null from
        // createFirebaseAnalyticsBundle, no event is sent.
        if (context != null && firebaseBundle != null) {
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", firebaseBundle);
        }
    }

    protected @Nullable Bundle createFirebaseAnalyticsBundle() {
        Bundle bundle = new Bundle();
        // Both keys hold the runtime subclass name, so a DocumentNavFragment logs
        // "DocumentNavFragment" as both screen_name and screen_class.
        bundle.putString("screen_name", getClass().getSimpleName());
        bundle.putString("screen_class", getClass().getSimpleName());
        return bundle;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        logLifecycle("lifecycle onCreateOptionsMenu : ");
    }

    /**
     * Helper for creating an app themed view. Returns null if contentLayoutRes is 0.
     *
     * @return if {@link #hasToolbar} the return view will be a Layout containing the inflated view
     * passed and the Toolbar otherwise just the raw inflated view.
     */
    protected View inflateFragmentView(
            LayoutInflater inflater,
            ViewGroup container,
            @LayoutRes int contentLayoutRes) {

        if (0 == contentLayoutRes) {
            return null;
        }

        final View $;
        // The container fills its parent and holds the toolbar first and the content second. The
        // content gets a height of 0 in ContainerParams and has its anchorId set to the toolbar's
        // id.
        if (this.hasToolbar) {
            ToolbarContainer layout = new ToolbarContainer(requireContext());
            layout.setId(R.id.fragment_toolbar_layout_id);
            layout.setLayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The container is treated as one unit in activity transitions.
            layout.setTransitionGroup(true);

            // The toolbar is inflated without a parent, so the root layout params from the XML are
            // not applied; the ContainerParams below replace them.
            toolbar = (Toolbar) inflater.inflate(R.layout.view_toolbar, null);
            toolbar.setId(R.id.fragment_toolbar_id);
            ToolbarContainer.ContainerParams toolbarParams = new ToolbarContainer.ContainerParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            toolbarParams.gravity = 0;
            toolbar.setLayoutParams(toolbarParams);

            setupToolbarColor(toolbar);

            layout.addView(toolbar);

            // Like the toolbar, the content is inflated without a parent, and its params are set
            // explicitly.
            $ = inflater.inflate(contentLayoutRes, null);
            ToolbarContainer.ContainerParams contentParams = new ToolbarContainer.ContainerParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 0);
            contentParams.anchorId = toolbar.getId();
            contentParams.anchorGravity = 0;
            $.setLayoutParams(contentParams);
            if ($ instanceof ViewGroup) {
                ((ViewGroup)$).setTransitionGroup(true);
            }

            // After the content is added, the toolbar becomes the activity's support action bar,
            // so the host must be an AppCompatActivity. The up arrow is shown only when hasNavIcon
            // is true.
            layout.addView($);

            ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(hasNavIcon);

            Themer.AudioAttributesCompatParcelizer(toolbar);

            // Clears the title. This must run after setSupportActionBar, because setTitle(String)
            // works through the activity's support action bar.
            setTitle();

            return layout;
        } else {
            // Without a toolbar, the content is inflated against the container but not attached.
            $ = inflater.inflate(contentLayoutRes, container, false);
        }

        return $;
    }

    /**
     * If the contrast appearance is not Default, the colors come from the contrast helper:
     * Background3 with a white fallback and Primary with a black fallback. Otherwise they are
     * parsed from the theme's navigation_bar directives, with opaque white as the fallback for
     * both the background and the title.
     */
    protected void setupToolbarColor(Toolbar toolbar) {
        ThemeHelper themeHelper = ThemeHelper.shared();
        ContrastModeHelper contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();

        boolean isContrastModeEnabled = contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default;

        // JsonNode.path never returns null, so a missing navigation_bar, title or font_color key
        // does not throw in this method.
        JsonNode navBarDirectives = themeHelper.getCurrentTheme().getDefault().path("navigation_bar");
        Themer.applyNavBar(navBarDirectives);

        int backgroundColor = isContrastModeEnabled ?
                contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.WHITE) : themeHelper.parseColorOr(navBarDirectives.path("background_color").asText(), 0xFFFFFFFF);
        int titleColor = isContrastModeEnabled ?
                contrastModeHelper.resolveColor(ContrastModeColor.Primary, Color.BLACK) : themeHelper.parseColorOr(navBarDirectives.path("title").path("font_color").asText(), 0xFFFFFFFF);

        toolbar.setBackgroundColor(backgroundColor);
        toolbar.setTitleTextColor(titleColor);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        logLifecycle("lifecycle onAttach : ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logLifecycle("lifecycle onCreate : ");

        // Saved state takes priority. After recreation the restored flags are used and the
        // arguments are not read, so values changed at runtime survive. Missing keys default to
        // true.
        if (savedInstanceState != null) {
            hasToolbar = savedInstanceState.getBoolean(EXTRA_WITH_TOOLBAR, true);
            hasNavIcon = savedInstanceState.getBoolean(EXTRA_SHOW_NAV_BACK, true);
            return;
        }

        // With no arguments, both flags keep their initial value of true.
        if (getArguments() != null) {
            hasToolbar = getArguments().getBoolean(EXTRA_WITH_TOOLBAR, true);
            hasNavIcon = getArguments().getBoolean(EXTRA_SHOW_NAV_BACK, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logLifecycle("lifecycle onCreateView : " + this);
        // Uses contentLayoutId. A subclass built with the no-arg constructor must override this
        // method, or it gets a null view.
        return inflateFragmentView(inflater, container, contentLayoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logLifecycle("lifecycle onViewCreated : " + this);
    }

    @Override
    public void onStart() {
        super.onStart();
        logLifecycle("lifecycle onStart : ");
    }

    @Override
    public void onResume() {
        super.onResume();
        logLifecycle("lifecycle onResume : ");
    }

    @Override
    public void onPause() {
        super.onPause();
        logLifecycle("lifecycle onPause : ");
    }

    @Override
    public void onStop() {
        super.onStop();
        logLifecycle("lifecycle onStop : ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logLifecycle("lifecycle onDestroyView : ");

        // Only a toolbar-wrapped view has something to release. The menu and the click listener
        // are cleared, and the reference is dropped, so the fragment holds nothing from the
        // destroyed view.
        if (this.toolbar != null) {
            clearMenu();
            toolbar.setOnClickListener(null);
            toolbar = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that onCreate reads, so both flags are restored.
        outState.putBoolean(EXTRA_WITH_TOOLBAR, hasToolbar);
        outState.putBoolean(EXTRA_SHOW_NAV_BACK, hasNavIcon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logLifecycle("lifecycle onDestroy : ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        logLifecycle("lifecycle onDetach : ");
    }

    private void logLifecycle(String string) {
        if (logLifecycle) {
            // The fragment's toString is appended after the message.
            Timber.d("%s%s", string, this);
        }
    }

    public TranslationResolver getTrHelper() {
        return JsonToken.MediaDescriptionCompat();
    }

    public ThemeHelper getThemeHelper() {
        return ThemeHelper.shared();
    }

    /**
     * Clears the title of the app bar
     */
    public void setTitle() {
        // An empty title clears the one shown.
        this.setTitle("");
    }

    /**
     * Change the title of app bar
     * @param title Desired title
     */
    public void setTitle(String title) {
        /* Change the toolbar */
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();

        // Only a fragment that owns a toolbar changes the title. Otherwise the action bar title is
        // left as it is, even if the activity has one.
        if (hasToolbar && actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    protected View inflateThemedView(
            ViewGroup root,
            LayoutInflater localInflater,
            int resource,
            int themeResource,
            boolean attachToRoot) {

        // The theme applies only to this inflation, because the inflater is cloned with a
        // ContextThemeWrapper around the activity.
        LayoutInflater themedInflater = localInflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), themeResource));

        return themedInflater.inflate(resource, root, attachToRoot);
    }

    public void executeEvents(List<NavEvent> events, RenderValues values) {
        // With no type, every non-null event is run.
        executeEvents(events, null, values);
    }

    public void executeEvents(List<NavEvent> events, NavEvent.NavEventType type, RenderValues values) {
        if (events == null) {
            return;
        }

        for (NavEvent event : events) {
            if (event == null) {
                continue;
            }
            // A null type matches every event; otherwise only events of exactly that type run.
            if (type == null || event.getType() == type) {
                try {
                    String action = StreamReadException.RemoteActionCompatParcelizer(event.getTarget(), values);
                    String scheme = Uri.parse(action).getScheme();
                    if (scheme != null) {
                        overrideCurrentName.read(action).RemoteActionCompatParcelizer().execute(CoreFragment.this);
                    } else {
                        overrideCurrentName.RemoteActionCompatParcelizer((Map)values.get("action"))
                                .RemoteActionCompatParcelizer().execute(CoreFragment.this);
                    }
                } catch (Exception e) {
                    // A failing event is reported and does not stop the remaining events.
                    _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Unable to execute event!", e);
                }
            }
        }
    }

    public boolean isActive() {
        // True only when the fragment is added and not detached.
        return isAdded() && !isDetached();
    }

    protected JsonNode getNavThemeDirectives() {
        // Returns the whole default theme node, while setupToolbarColor uses only its
        // navigation_bar child.
        return ThemeHelper.shared().getCurrentTheme().getDefault();
    }

    protected void clearCustomActionBar() {
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null && actionBar.getCustomView() != null) {
                // The custom view is hidden, not removed, so it stays in the action bar.
                actionBar.getCustomView().setVisibility(View.GONE);
            }
        }
    }

    public @Nullable FragmentManager getActivityFragmentManager() {
        return getActivity() == null ? null : getActivity().getSupportFragmentManager();
    }

    protected @Nullable Menu inflateMenu(int menuId) {
        // Returns null when hasToolbar is false or after onDestroyView, so callers must handle
        // null.
        if (toolbar == null) {
            return null;
        }

        // Toolbar.inflateMenu adds items to the existing menu, so callers that inflate again
        // should call clearMenu first.
        this.toolbar.inflateMenu(menuId);
        return toolbar.getMenu();
    }

    public void clearMenu() {
        if (this.toolbar != null) {
            toolbar.getMenu().clear();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPicture) {
        super.onPictureInPictureModeChanged(isInPictureInPicture);
        // Stored for getIsInPictureInPicture after the superclass has handled the change.
        this.isInPictureInPicture = isInPictureInPicture;
    }

    public boolean getIsInPictureInPicture() {
        return this.isInPictureInPicture;
    }
}
