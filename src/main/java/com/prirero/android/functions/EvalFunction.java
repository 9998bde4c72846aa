/*
 * Runs the "js" parameter as a javascript: URL in the web view held as the first child of the scan
 * container, or of the general web view container if the scan one is absent.
 */
package com.prirero.android.functions;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bosch.boschevent.R;

import java.util.Map;

import timber.log.Timber;
class EvalFunction extends PrireRoFunction {

    @Override
    public void execute(Fragment fragment) {

        Map<String, Object> params = getParameters();

        // A missing "js" value is concatenated as the text "null".
        String js = (String) params.get("js");
        // If neither container exists, nothing happens. Any exception, such as an empty container,
        // a non-WebView child or a detached fragment, is caught and logged at info level.
        try {
            ViewGroup webviewContainer = fragment.getActivity().findViewById(R.id.scan_webview_container);

            if (webviewContainer == null) // check to use the correct container
                webviewContainer = fragment.getActivity().findViewById(R.id.web_view_container);
            if (webviewContainer != null) {
                ((WebView) webviewContainer.getChildAt(0)).loadUrl("javascript:" + js);
            }
        } catch (Exception e) {
            Timber.i(e, "Impossible to execute eval function: ");
        }

    }
}
