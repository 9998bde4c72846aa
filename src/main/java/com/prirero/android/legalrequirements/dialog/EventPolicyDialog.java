/*
 * Shows the event legal requirements from the fragment arguments as a checkbox list built by
 * PrireRoPolicyCreator, followed by a cancel and OK bar. Each checkbox click calls back
 * onPolicyCheckBoxClicked, which enables OK only while every requirement is accepted. On OK the
 * dialog checks again, stores the ids of the accepted requirements, notifies the listener and
 * dismisses; if any requirement is unaccepted it shows a translated error toast instead. The
 * listener is given through newInstance and cleared in onDestroy.
 */
package com.prirero.android.legalrequirements.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bosch.boschevent.R;
import com.prirero.android.PrireRoActivity;
import com.prirero.android.legalrequirements.PrireRoPolicyCreator;
import com.prirero.android.legalrequirements.data.LegalRequirement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import o.JsonToken;
import o.TranslationResolver;

public class EventPolicyDialog extends DialogFragment implements PrireRoPolicyCreator.PrireRoPolicyCheckBoxListener {

	public static final String LEGAL_REQUIREMENTS_ARG = "legal_requirements";

	private LinearLayout prireRoPolicyLayout;
    private Button cancelButton;
    private Button okButton;

	/**
	 * Starts empty so a fragment created without arguments still has a list; the accept checks
	 * read each item's isAccepted directly.
	 */
	private ArrayList<LegalRequirement> legalRequirements = new ArrayList<>();
	private PolicyDialogListener policyDialogListener;
	private final TranslationResolver trHelper = JsonToken.MediaDescriptionCompat();

	public static EventPolicyDialog newInstance(PolicyDialogListener policyDialogListener) {

		EventPolicyDialog eventPolicyDialog = new EventPolicyDialog();
		eventPolicyDialog.setPolicyDialogListener(policyDialogListener);

		return eventPolicyDialog;
	}

	private void setPolicyDialogListener(PolicyDialogListener listener) {
		policyDialogListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog);

		if (getArguments() != null) {
			// Becomes null when the arguments lack this key. hasPrireRoPolicies checks for that
			// case.
			legalRequirements = (ArrayList<LegalRequirement>) getArguments().getSerializable(LEGAL_REQUIREMENTS_ARG);
		}

		// Not cancelable, so touching outside does not close it; the two buttons and the back
		// override in onCreateDialog are the only ways out.
		setCancelable(false);
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new Dialog(getActivity(), getTheme()) {
			@Override
			public void onBackPressed() {
				// Back closes the dialog although it is not cancelable.
				EventPolicyDialog.this.dismiss();
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View dialogView = inflater.inflate(R.layout.activity_policy, container, false);
		// Must run before the two addView calls because it assigns prireRoPolicyLayout; the bottom
		// bar is then added inside that layout, so it scrolls along with the policies.
		createPrireRoPolicyViewIfNecessary();
		ScrollView policyContainer = dialogView.findViewById(R.id.policy_container);
		prireRoPolicyLayout.addView(initBottomBar());
		policyContainer.addView(prireRoPolicyLayout);
		// Runs after initBottomBar has assigned both buttons; called earlier, the listeners would
		// be set on null.
		initListeners();

		return dialogView;
	}

	private void initListeners() {
        cancelButton.setOnClickListener(v -> dismiss());

        okButton.setOnClickListener(v -> {
            // Checked again on click because the enabled state only changes after checkbox clicks,
            // so OK can be pressed before any click has happened.
            if (areAllPrireRoPolicesAccepted()) {

                storeEventLegalRequirementsAcceptedIds();
                if (policyDialogListener != null) {
                    policyDialogListener.onAllPoliciesAccepted();
                }
                dismiss();

            } else {
                Toast.makeText(getActivity(), trHelper.translate("login.legal_requirements.error"), Toast.LENGTH_SHORT).show();
            }
        });
	}

	private void storeEventLegalRequirementsAcceptedIds() {
		// At this point every requirement is accepted, so the set holds all ids; duplicate ids
		// collapse into one entry in the HashSet.
		final List<String> acceptedPrireRoEventRequirementIds = legalRequirements.stream()
				.filter(LegalRequirement::isAccepted).map(LegalRequirement::getId).collect(Collectors.toList());

		JsonToken.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().
				storeEventLegalRequirementsAcceptedIds(new HashSet<>(acceptedPrireRoEventRequirementIds));
	}

	private void createPrireRoPolicyViewIfNecessary() {
		if (hasPrireRoPolicies()) {

			PrireRoPolicyCreator prireRoPolicyCreator = new PrireRoPolicyCreator((PrireRoActivity) getActivity(), this);
			prireRoPolicyLayout = (LinearLayout) prireRoPolicyCreator.createPrireRoPolicyView(legalRequirements);
		} else {
			// An empty layout still gives the bottom bar a parent, so the dialog shows only cancel
			// and OK.
			prireRoPolicyLayout = new LinearLayout(getActivity());
		}
	}

	private View initBottomBar() {

		final View bottomBarView = getLayoutInflater().inflate(R.layout.policy_bottom_bar, null);
		cancelButton = bottomBarView.findViewById(R.id.cancel_button);
		okButton = bottomBarView.findViewById(R.id.ok_button);

		return bottomBarView;
	}

	private boolean hasPrireRoPolicies() {
		// Null and empty both count as none, so no PrireRoPolicyCreator is made.
		return legalRequirements != null && legalRequirements.size() > 0;
	}

	@Override
	public void onPolicyCheckBoxClicked() {
		enableOkButtonWhenAllRequirementsAreChecked();
	}

	private void enableOkButtonWhenAllRequirementsAreChecked() {
		if (areAllPrireRoPolicesAccepted()) {
			okButton.setEnabled(true);
		} else {
			okButton.setEnabled(false);
		}
	}

	private boolean areAllPrireRoPolicesAccepted() {
		// Stops at the first unaccepted item: for accepted, not accepted, accepted it reads two
		// items and returns false, and an empty list returns true.
		boolean areAllRequirementsAccepted = true;
		Iterator<LegalRequirement> requirementIterator = legalRequirements.iterator();
		while (requirementIterator.hasNext() && areAllRequirementsAccepted) {
			areAllRequirementsAccepted = requirementIterator.next().isAccepted();
		}
		return areAllRequirementsAccepted;
	}

	@Override
	public void onDestroy() {
		// Clears the listener so the dialog no longer references the caller once it is destroyed.
		setPolicyDialogListener(null);
		super.onDestroy();
	}

	/**
	 * Called from the OK handler after the accepted ids are stored and before dismiss.
	 */
	public interface PolicyDialogListener {
		void onAllPoliciesAccepted();
	}
}
