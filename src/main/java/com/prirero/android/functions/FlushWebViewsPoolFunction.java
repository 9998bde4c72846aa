package com.prirero.android.functions;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;

import o.WebViewPool;
import o.withDupDetector;

/**
 * Class to flush the pool of web views.
 */
public class FlushWebViewsPoolFunction extends PrireRoFunction {

    /**
     * Posts every pooled web view holder to the pool's handler and empties the pool.
     */
    @Override
    public void execute(Fragment caller) {
        WebViewPool webViewsPool = WebViewPool.Companion.getInstance();

        Set<Map.Entry<Integer, withDupDetector>> webViewHolders = webViewsPool.getDetectors().entrySet();
        for (Map.Entry<Integer, withDupDetector> pair : webViewHolders) {
            withDupDetector webViewHolder = pair.getValue();
            webViewsPool.getHandler().obtainMessage(0, webViewHolder).sendToTarget();
        }
        webViewHolders.clear();
    }
}
