/*
 * Shows an alert dialog built from the parameters "buttons", "title" and "message", in the calling
 * fragment's child fragment manager. Title and message are first passed through
 * StreamReadException.RemoteActionCompatParcelizer with a fresh RenderValues. If the app lock is
 * active and not registered, showing is deferred until the lock manager calls its listener;
 * otherwise the dialog is shown at once.
 */
package com.prirero.android.functions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prirero.android.fragments.AlertDialogFragment;
import com.prirero.android.utils.RenderValues;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o.StreamReadException;
import o.AppLockManager;

class AlertFunction extends PrireRoFunction {

    /**
     * Holds the dialog between execute and the possibly deferred show. A second execute on the
     * same instance replaces it.
     */
    private AlertDialogFragment alertDialogFragment;
    private AppLockManager appLockManager = AppLockManager.instance();

    /*
    This function does not run NavEvents itself.
    The alert dialog is a composite structure that can have multiple actions/buttons.
     */
    @Override
    public void execute(Fragment caller) {
        Map<String, Object> map = getParameters();

        if (map != null) {
            // The casts are unchecked: "buttons" must be a list of maps, and "title" and "message"
            // must be strings or absent, or a ClassCastException follows.
            List<Map<String, Object>> buttons = (List<Map<String, Object>>) map.get("buttons");

            String title = (String) map.get("title");
            title = StreamReadException.RemoteActionCompatParcelizer(title, new RenderValues());

            String message = (String) map.get("message");
            message = StreamReadException.RemoteActionCompatParcelizer(message, new RenderValues());

            // An empty parameter map shows nothing, and so does a null one.
            if (!map.isEmpty()) {
                alertDialogFragment = new AlertDialogFragment();

                alertDialogFragment.setButtons(buttons);
                alertDialogFragment.setTitle(title);
                alertDialogFragment.setMessage(message);
                alertDialogFragment.setBeforeStart(getUri().read);
                alertDialogFragment.setParentNavFragment(caller);

                FragmentManager fragmentManager = caller.getChildFragmentManager();
                showAlertAfterSetLockHasBeenDismissedIfNecessary(fragmentManager);
            }
        }
    }

    private void showAlertAfterSetLockHasBeenDismissedIfNecessary(FragmentManager fragmentManager) {
        // While the lock is showing, the dialog is flagged with setBeforeStart(true) and only
        // shown once the lock manager fires the listener.
        if (appLockManager.isLockActive() && !AppLockManager.isRegistered()) {
            alertDialogFragment.setBeforeStart(true);
            appLockManager.setListener(() ->
                    showAlertDialogFragment(fragmentManager));
        } else {
            showAlertDialogFragment(fragmentManager);
        }
    }

    private void showAlertDialogFragment(FragmentManager fragmentManager) {
        // Shown under the tag "alert_dialog" in the caller's child fragment manager.
        alertDialogFragment.show(fragmentManager, "alert_dialog");
    }
}
