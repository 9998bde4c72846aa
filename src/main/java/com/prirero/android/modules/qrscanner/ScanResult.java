package com.prirero.android.modules.qrscanner;

import com.prirero.android.models.block.BlockInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What the scan app script returns for a scanned code: the header card the result sheet shows,
 * the nav it opens when expanded (null for none), and whether the sheet may be swiped away.
 */
public class ScanResult implements Serializable {
    public BlockInfo headerCardBlock;
    public HashMap<String, Object> nav;
    public boolean dismissable;

    public boolean isDismissable() {
        return dismissable;
    }
}
