package com.prirero.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.appreload.AppReloadFilter;
import com.prirero.android.appreload.BaseAppReloadReceiver;
import com.prirero.android.appreload.receivers.SimpleAppReloadReceiver;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.actions.NavigationBarAction;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.utils.ReloadTriggers;
import com.prirero.android.utils.RenderValues;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.JsonToken;
import o.getMinorVersion;
import o.StreamReadException;
import timber.log.Timber;

/**
 * Base of the screens that show a navigation document (ND) through a view or presenter (V). The
 * document comes from the arguments ("nav_doc", see NavDocNavigator.createBundle) and is kept in
 * the saved state. The screen reloads when one of its reload triggers is broadcast, runs the
 * document's lifecycle app scripts and shows its navigation bar actions in the toolbar menu.
 */
public class NavFragment<ND extends NavDoc, V> extends CoreFragment {

    public static final String EXTRA_NAV_DOC = "nav_doc";
    public static final String EXTRA_IS_BEFORE_START = "is_before_start";

    /** How the rows of a list are grouped: with a side index, under section headers, or not. */
    public enum DecorationType {
        IndexedDecoration("indexed"),
        GroupedDecoration("grouped"),
        PlainDecoration("plain");

        private final String value;

        DecorationType(String value) {
            this.value = value;
        }

        /** Matching ignores case; a missing or unknown value gives PlainDecoration. */
        public static DecorationType fromString(String value) {
            for (DecorationType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return PlainDecoration;
        }
    }

    protected ND navDoc;

    protected V navView;

    /** Set when the screen runs a function before the event starts; its end is broadcast. */
    protected boolean isBeforeStart;

    private BaseAppReloadReceiver reloadReceiver;

    public NavFragment() {
    }

    public NavFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public ND getNavDoc() {
        return navDoc;
    }

    public void setNavDoc(ND navDoc) {
        this.navDoc = navDoc;
    }

    /** Puts the document into the arguments, so a recreated fragment gets it back. */
    public void setArgumentsNavDoc(ND navDoc) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        arguments.putSerializable(EXTRA_NAV_DOC, navDoc);
        setArguments(arguments);
    }

    public V getNavView() {
        return navView;
    }

    public void setNavView(V navView) {
        this.navView = navView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved document wins over the arguments; a document set before creation is kept
        // when neither has one.
        Object doc = savedInstanceState != null ? savedInstanceState.getSerializable(EXTRA_NAV_DOC) : null;
        if (getArguments() != null) {
            isBeforeStart = getArguments().getBoolean(EXTRA_IS_BEFORE_START, false);
        }
        if (doc == null && getArguments() != null) {
            doc = getArguments().getSerializable(EXTRA_NAV_DOC);
        }
        if (doc instanceof NavDoc) {
            navDoc = (ND) doc;
        }
        if (navDoc != null) {
            title = getTrHelper().translate(StreamReadException.RemoteActionCompatParcelizer(navDoc.getTitle(), new RenderValues()));
            registerReloadTriggers();
            runAppScript(navDoc.getLifecycleAppScripts().getOnLoad());
        }
        setHasOptionsMenu(providesOptionsMenu());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (navDoc != null) {
            runAppScript(navDoc.getLifecycleAppScripts().getOnAppear());
        }
    }

    @Override
    public void onStop() {
        if (navDoc != null) {
            runAppScript(navDoc.getLifecycleAppScripts().getOnDisappear());
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_NAV_DOC, navDoc);
    }

    @Override
    public void onDestroy() {
        unregisterFromChanges();
        if (isBeforeStart) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("before_start_executed"));
        }
        super.onDestroy();
    }

    /** Called when one of the screen's reload triggers is broadcast. */
    protected void onReloadTriggered() {
    }

    protected ReloadTriggers getReloadTriggers() {
        ReloadTriggers triggers = null;
        try {
            if (navDoc.getDataSource() != null) {
                triggers = navDoc.getDataSource().getReloadTriggers();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return triggers != null ? triggers : new ReloadTriggers();
    }

    protected BaseAppReloadReceiver getAppReloadReceiver() {
        return new SimpleAppReloadReceiver() {
            @Override
            public void onReloadTriggered() {
                NavFragment.this.onReloadTriggered();
            }
        };
    }

    protected void registerReloadTriggers() {
        BaseAppReloadReceiver receiver = getAppReloadReceiver();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, new AppReloadFilter(getReloadTriggers()));
        }
        reloadReceiver = receiver;
    }

    /** Stops listening to reload triggers. */
    public void unregisterFromChanges() {
        if (reloadReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reloadReceiver);
            reloadReceiver = null;
        }
    }

    public boolean providesOptionsMenu() {
        return navDoc != null && !navDoc.getNavigationBarActions().isEmpty();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setNavMenu();
    }

    /** Adds the document's navigation bar actions to the toolbar menu, in order. */
    public void setNavMenu() {
        if (toolbar == null || navDoc == null) {
            return;
        }
        List<NavigationBarAction> actions = navDoc.getNavigationBarActions();
        for (int i = 0; i < actions.size(); i++) {
            final NavigationBarAction action = actions.get(i);
            MenuItem item = toolbar.getMenu().add(0, 0, i, action.getTitle() != null ? action.getTitle() : action.getPath());
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            item.setOnMenuItemClickListener(new getMinorVersion(this, action));
        }
    }

    /** Runs the action's app script, first letting the screen add the params its key names. */
    public void handleNavigationAction(NavigationBarAction action) {
        if (TextUtils.isEmpty(action.getPath())) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(action.getActionKey())) {
                Map<String, Object> params = action.getParams() != null ? new HashMap<>(action.getParams()) : new HashMap<>();
                addParamsToNavigationAction(action.getActionKey(), params);
                action.setParams(params);
            }
            runAppScript(action);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /** Screens add their own values (form input, ...) to an action's params here. */
    public void addParamsToNavigationAction(String actionKey, Map<String, Object> params) {
    }

    @Override
    protected JsonNode getNavThemeDirectives() {
        return ThemeHelper.shared().getCurrentTheme().getNav(navDoc);
    }

    private void runAppScript(AppScriptInfo script) {
        if (script != null) {
            JsonToken.IconCompatParcelizer().executeAppScript(script, null);
        }
    }

    // lists
    /** True when the screen sits inside another screen (the spot-man menu), not in the navigation host. */
    public boolean isSpotmanFragment() {
        androidx.fragment.app.Fragment parent = getParentFragment();
        return parent != null && !(parent instanceof androidx.navigation.fragment.NavHostFragment);
    }
}
