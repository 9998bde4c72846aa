package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * The QR scanner: what a scan and a dismissed result run, the event's own QR code (shown in a
 * pager beside the camera) and a result to open with.
 */
public class ScannerNavDoc extends NavDoc {

    @JsonProperty("actions") Actions mActions;
    @JsonProperty("qr") String mQr;
    @JsonProperty("qr_image_url") String mQrImageUrl;
    @JsonProperty("qr_code_first") boolean mQrCodeFirst;
    @JsonProperty("initial_content_to_expand") Map<String, Object> mInitialContentToExpand;

    public Actions getActions() {
        return mActions != null ? mActions : new Actions();
    }

    public String getQr() {
        return mQr;
    }

    public String getQrImageUrl() {
        return mQrImageUrl;
    }

    public boolean isQrCodeFirst() {
        return mQrCodeFirst;
    }

    public Map<String, Object> getInitialContentToExpand() {
        return mInitialContentToExpand;
    }

    /** App scripts run with a scanned code and when a shown result is dismissed. */
    public static class Actions implements Serializable {
        @JsonProperty("scan") AppScriptInfo mScan;
        @JsonProperty("dismiss") AppScriptInfo mDismiss;

        public AppScriptInfo getScan() {
            return mScan;
        }

        public AppScriptInfo getDismiss() {
            return mDismiss;
        }
    }
}
