/*
 * Navigation fragment for a DocumentNavDoc. It inflates fragment_nav_documentnav through
 * inflateFragmentView, so the toolbar wraps it when enabled, then hands that root, this fragment
 * and navDoc to a new DocumentNavView and returns that view's root. Reload triggers do nothing.
 */
package com.prirero.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bosch.boschevent.R;
import com.prirero.android.models.navdoc.DocumentNavDoc;

import o.DocumentNavView;

public class DocumentNavFragment extends NavFragment<DocumentNavDoc, DocumentNavView> {

    @Override
    protected void onReloadTriggered() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup rootView = (ViewGroup) inflateFragmentView(inflater, container, R.layout.fragment_nav_documentnav);
        navView = new DocumentNavView(this, navDoc, rootView);
        return navView.getRootView();
    }
}
