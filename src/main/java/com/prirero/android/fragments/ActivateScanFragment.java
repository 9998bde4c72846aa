/*
 * Turns a scanned string into one of two abstract callbacks that subclasses implement: an
 * invitation token with an email, or an activation code. The view is built without a toolbar, and
 * the action bar is hidden on resume. runScanEvents routes the scan data, either stripping an
 * app-scheme prefix or pulling the "code" query parameter out of a URL before handing on the code.
 */
package com.prirero.android.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import o._finishKeywordToken;
import o._longNumberDesc;
import o._writeLongString;
import o.writeRaw;

/*
* Extension of ScanNavFragment that handles scanned activation codes and invitation links.
* */
public abstract class ActivateScanFragment extends ScanNavFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before inflateFragmentView is called, so the flag is already false during that call.
        hasToolbar = false;
        View navFragView = inflateFragmentView(inflater, container, 2131624133);

        navView = new _writeLongString(this, navDoc, navFragView);

        return navFragView;
    }

    @Override
    public boolean providesOptionsMenu() {
        return true;
    }

    @Override
    public void onResume() {
        // Both changes happen before super.onResume, so the flag is already set and the bar
        // already hidden while the base resume runs.
        isActivationScanFragment = true;
        ActionBar actionBar = ((AppCompatActivity) requireActivity())
                .getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        super.onResume();
    }

    @Override
    public void setNavMenu() {
        super.setNavMenu();
        // Runs after super.setNavMenu, so this title is the last one written to the action bar.
        ActionBar actionBar = ((AppCompatActivity) requireActivity())
                .getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(_longNumberDesc.translate
                    ("instantiation.scan.title"));
        }
    }

    /**
     * Handles scanned invitation links, app scheme links and activation code URLs.
     */
    @Override
    protected void runScanEvents(String scanData) {
        final writeRaw instance = writeRaw.read;

        // Any string containing "invite" lands here; if either the email or the invitationToken
        // query parameter is missing, the whole raw string falls through to
        // onActivationCodeScanned.
        if (scanData.contains("invite")) {
            String email = Uri.parse(scanData).getQueryParameter("email");
            String token = Uri.parse(scanData).getQueryParameter("invitationToken");
            if (email != null && token != null) {
                onInvitationEmailScanned(token, email);
                return;
            }
        } else {
            // For app-scheme data, the literal prefix instance.scheme() + "://act?" is removed, so
            // that prefix followed by ABC becomes ABC; scheme data without that exact prefix
            // passes through unchanged.
            if (scanData.startsWith(instance.scheme())) {
                scanData = scanData.replace(instance.scheme() + "://act?", "");
            } else {
                // Otherwise the string is tried as a URL, and when no code is found the raw text
                // itself is used as the activation code.
                String urlActivationCode = getCodeFromUrl(scanData);
                if (urlActivationCode != null) {
                    scanData = urlActivationCode;
                }
            }
        }

        onActivationCodeScanned(scanData);
    }

    public abstract void onActivationCodeScanned(String activationCode);

    public abstract void onInvitationEmailScanned(String invitationToken, String invitationEmail);

    /**
     * Returns null when the string is not a URL, has no query, or lacks "code". A pair with no
     * value is stored with a null value. With duplicate keys, the last value wins.
     */
    protected String getCodeFromUrl(String scanData) {
        String code = null;

        try {
            URL url = new URL(scanData);
            String query = url.getQuery();

            if (query == null) return null;

            String[] pairs = query.split("&");
            Map<String, String> queryPairs = new HashMap<>();
            String key;
            String value;
            for (String pair : pairs) {
                // A pair such as "code=a=b" splits into three parts, so only "a" is kept as the
                // value.
                String[] parts = pair.split("=");
                key = parts.length > 0 ? parts[0] : "";
                value = parts.length > 1 ? parts[1] : null;
                queryPairs.put(key, value);
            }
            code = queryPairs.get("code");
        } catch (Exception e) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(TAG,
                    "Impossible to parse url with activation code", e);
        }

        return code;
    }
}
