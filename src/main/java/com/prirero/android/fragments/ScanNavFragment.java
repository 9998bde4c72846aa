package com.prirero.android.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bosch.boschevent.R;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.modules.qrscanner.ScannerCameraFragment;

import timber.log.Timber;

/**
 * The scan page (nav type "scan_nav"): the camera preview in camera_container, each new code it
 * reads handed to runScanEvents on the main thread. This page opens a scanned code as a link;
 * ActivateScanFragment takes activation codes and invitations instead.
 */
public class ScanNavFragment extends NavFragment<NavDoc, Object> {
    protected boolean isActivationScanFragment;
    private String lastScan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateFragmentView(inflater, container, R.layout.fragment_scan_nav);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScannerCameraFragment camera = new ScannerCameraFragment();
        camera.setListener(new ScannerCameraFragment.ScanListener() {
            @Override
            public boolean isScanEnabled() {
                return isResumed();
            }

            @Override
            public void onBarcodeScanned(String code) {
                // A code held in front of the camera is read on every frame: it runs once.
                if (code.equals(lastScan)) return;
                lastScan = code;
                view.post(() -> runScanEvents(code));
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.camera_container, camera).commit();
    }

    protected void runScanEvents(String scanData) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(scanData)));
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "Nothing opens the scanned code %s", scanData);
        }
    }
}
