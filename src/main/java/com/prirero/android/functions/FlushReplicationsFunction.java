package com.prirero.android.functions;

import androidx.fragment.app.Fragment;

import o.JsonToken;

/**
 * Class to flush all replications.
 */
public class FlushReplicationsFunction extends PrireRoFunction {

    /**
     * Flushes the replications singleton object.
     */
    @Override
    public void execute(Fragment caller) {
        JsonToken.MediaMetadataCompat().read();
    }
}
