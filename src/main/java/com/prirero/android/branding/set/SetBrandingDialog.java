/*
 * Shows a non-cancelable dialog that works as the view for a presenter of type tail.read, which
 * gets this dialog at construction and calls back through the tail.write methods. onCreateView
 * binds the widgets and wires OK and Cancel, and only then calls presenter.read(). OK passes the
 * typed text and the registered listener to the presenter. Cancel only notifies the presenter.
 * Most show/hide and enable/disable callbacks post their work with runOnUiThread, so the presenter
 * may call them from any thread while the fragment is attached. A second constructor takes an
 * injected presenter instead of creating one.
 */
package com.prirero.android.branding.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputEditText;

import com.bosch.boschevent.R;

import o.hasCurrentName;
import o.tail;

public class SetBrandingDialog extends DialogFragment implements tail.write {

    private TextView subtitleTextView;
    private TextInputEditText brandingTextInputEditText;
    private ProgressBar progressBar;
    private Button okButton;
    private Button cancelButton;
    /**
     * Created by the default constructor with this dialog as its argument, or injected by the
     * single-argument constructor.
     */
    private tail.read presenter;
    /**
     * Stays null until registerBrandingViewListener runs; confirm forwards whatever is stored
     * here, null included.
     */
    private tail.write.IconCompatParcelizer brandingViewListener;

    public static SetBrandingDialog newInstance() {
        SetBrandingDialog dialog = new SetBrandingDialog();
        return dialog;
    }

    public SetBrandingDialog() {
        // The presenter exists before any widget is bound, so a callback such as setSubtitle made
        // before onCreateView would hit null fields.
        presenter = new hasCurrentName(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate because DialogFragment reads the style when it builds the
        // dialog, which happens later.
        int style = DialogFragment.STYLE_NORMAL, theme = android.R.style.Theme_Material_Light_Dialog;
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(2131624406, container, false);
        subtitleTextView = dialogView.findViewById(R.id.subtitleTextView);
        brandingTextInputEditText = dialogView.findViewById(R.id.brandingTextInputEditText);
        progressBar = dialogView.findViewById(R.id.progressBar);
        okButton = dialogView.findViewById(R.id.ok);
        cancelButton = dialogView.findViewById(R.id.cancel);
        // Listeners are attached only after every findViewById, so both button fields are set when
        // they are used.
        initListeners();
        // Back press and outside taps no longer close the dialog, so it ends through closeView,
        // which calls dismiss.
        setCancelable(false);

        // Called last, so any callback the presenter makes from here finds every widget already
        // bound.
        presenter.read();
        return dialogView;
    }

    private void initListeners() {
        okButton.setOnClickListener(view -> confirm());

        cancelButton.setOnClickListener(view -> cancel());
    }

    public void confirm() {

        // The field is read even while hideInputText has set it to GONE.
        String id = brandingTextInputEditText.getText().toString();
        presenter.RemoteActionCompatParcelizer(id, brandingViewListener);
    }

    public void cancel() {
        presenter.AudioAttributesCompatParcelizer();
    }

    @Override
    public void setTitle(String title) {
        // Unlike the toggles below, this runs on the caller's thread and needs getDialog() to be
        // non-null, so the dialog must already be created.
        getDialog().setTitle(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        subtitleTextView.setText(subtitle);
    }

    public void registerBrandingViewListener(tail.write.IconCompatParcelizer brandingViewListener) {
        this.brandingViewListener = brandingViewListener;
    }

    @Override
    public void showToastMessage(String message) {
        // getActivity() must be non-null here, so the fragment has to be attached when the
        // presenter calls this.
        getActivity().runOnUiThread(() -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void closeView() {
        dismiss();
    }

    @Override
    public void showInputText() {
        getActivity().runOnUiThread(() -> {
            brandingTextInputEditText.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideInputText() {
        getActivity().runOnUiThread(() -> {
            // GONE also frees the field's layout space, unlike INVISIBLE.
            brandingTextInputEditText.setVisibility(View.GONE);
        });
    }

    @Override
    public void showProgressBar() {
        getActivity().runOnUiThread(() -> {
            progressBar.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideProgressBar() {
        getActivity().runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    public void disableButtons() {
        getActivity().runOnUiThread(() -> {
            // Both buttons change inside one posted block, so they are always disabled together.
            okButton.setEnabled(false);
            cancelButton.setEnabled(false);
        });
    }

    @Override
    public void enableButtons() {
        getActivity().runOnUiThread(() -> {
            okButton.setEnabled(true);
            cancelButton.setEnabled(true);
        });
    }

    /**
     * Builds the dialog around a supplied presenter through the single-argument constructor.
     */
    public static SetBrandingDialog newInstanceForTesting(tail.read presenter) {
        return new SetBrandingDialog(presenter);
    }

    /**
     * Skips creating the default presenter; the supplied one receives no reference to this dialog
     * from here.
     */
    public SetBrandingDialog(tail.read presenter) {
        this.presenter = presenter;
    }

}
