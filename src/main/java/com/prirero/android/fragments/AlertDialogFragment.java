/*
 * Shows an AlertDialog whose title, message and buttons are set through the setters before the
 * dialog is created. Button definitions are maps: index 0 becomes the negative button, 1 the
 * positive and 2 the neutral. Each "title" is passed through
 * StreamReadException.RemoteActionCompatParcelizer. A click runs the matching override hook, then
 * builds a PrireRoFunction from the button's "target" and executes it against the parent nav
 * fragment, or against this fragment when none is set, and then dismisses. Without button
 * definitions, the dialog gets either the single-button text or a dismiss button.
 */
package com.prirero.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prirero.android.functions.PrireRoFunction;
import com.prirero.android.utils.RenderValues;

import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import o.JsonToken;
import o.StreamReadException;
import o._finishKeywordToken;
import o.overrideCurrentName;

public class AlertDialogFragment extends DialogFragment {

    protected static final String TAG = "AlertDialogFragment";

    /**
     * Ordered button definitions read by both onCreateDialog and ButtonClickListener; only the
     * first three entries are used.
     */
    protected List<Map<String, Object>> mButtons;
    /**
     * Values used to render button targets on click; the titles in onCreateDialog use a separate
     * fresh RenderValues instead.
     */
    protected RenderValues mMappings = new RenderValues();
    protected boolean mBeforeStart;
    protected String mTitle;
    protected String mMessage;
    protected String mSingleButtonText;
    private Fragment parentNavFragment;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ButtonClickListener buttonClickListener = new ButtonClickListener();
        RenderValues mappings = new RenderValues();

        AlertDialog.Builder mainAlert = new AlertDialog.Builder(requireActivity());

        if (!TextUtils.isEmpty(mTitle)) {
            mainAlert.setTitle(mTitle);
        }
        if (!TextUtils.isEmpty(mMessage)) {
            mainAlert.setMessage(mMessage);
        }

        // All three buttons share one try block, so if the entry at index 1 is null, the negative
        // button stays while the positive and neutral buttons are skipped and the failure is
        // logged.
        if (mButtons != null) {
            try {
                if (mButtons.size() > 0) {
                    Object buttonText = mButtons.get(0).get("title");
                    String negativeButton = buttonText != null ? buttonText.toString() : "";

                    mainAlert.setNegativeButton(StreamReadException.RemoteActionCompatParcelizer(negativeButton, mappings), buttonClickListener);
                }
                if (mButtons.size() > 1) {
                    Object buttonText = mButtons.get(1).get("title");
                    String positiveButton = buttonText != null ? buttonText.toString() : "";

                    mainAlert.setPositiveButton(StreamReadException.RemoteActionCompatParcelizer(positiveButton, mappings), buttonClickListener);
                }
                if (mButtons.size() > 2) {
                    Object buttonText = mButtons.get(2).get("title");
                    String neutralButton = buttonText != null ? buttonText.toString() : "";

                    mainAlert.setNeutralButton(StreamReadException.RemoteActionCompatParcelizer(neutralButton, mappings), buttonClickListener);
                }
            } catch (Exception e) {
                _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Unable to add buttons to dialog", e);
            }
        } else if(mSingleButtonText != null){
            mainAlert.setPositiveButton(mSingleButtonText, (dialog, which) -> {
                dialog.dismiss();
            });
        } else {
            mainAlert.setNegativeButton(JsonToken.MediaDescriptionCompat().translate("general.dismiss"), (dialog, which) -> {
                dialog.dismiss();
            });
        }

        return mainAlert.create();
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    public void setButtons(List<Map<String, Object>> buttons) {
        mButtons = buttons;
    }

    /**
     * Passing true also makes the dialog non-cancelable, and a later false does not restore
     * cancelability; the flag is also passed on when a button target is built from a string.
     */
    public void setBeforeStart(boolean beforeStart) {
        mBeforeStart = beforeStart;
        if (mBeforeStart)
            setCancelable(false);
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setSingleButton(String message) {
        mSingleButtonText = message;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Maps the clicked button id back to its definition index: negative to 0, positive to 1 and
     * neutral to 2.
     */
    final class ButtonClickListener implements DialogInterface.OnClickListener {
        private AlertDialogFragment owner;
        public ButtonClickListener() {
            owner = AlertDialogFragment.this;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Map<String, Object> buttonDef = null;
            switch (which) {
                case DialogInterface.BUTTON_NEUTRAL:
                    owner.onNeutralButtonClick(dialog);
                    buttonDef = owner.mButtons.get(2);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    owner.onNegativeButtonClick(dialog);
                    buttonDef = owner.mButtons.get(0);
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    owner.onPositiveButtonClick(dialog);
                    buttonDef = owner.mButtons.get(1);
                    break;
            }
            // The body runs at most once because of the break, and it is skipped when the id
            // matched none of the three cases.
            while(buttonDef != null) {
                try {
                    Object target = buttonDef.get("target");

                    // A Map target is used as it is; anything else is rendered as text with
                    // mMappings, with a null target becoming "", and combined with mBeforeStart.
                    PrireRoFunction function = target instanceof Map ?
                    overrideCurrentName.RemoteActionCompatParcelizer((Map) target).RemoteActionCompatParcelizer() :
                    overrideCurrentName.RemoteActionCompatParcelizer(StreamReadException.RemoteActionCompatParcelizer(
                    target == null ? "" : target.toString(), owner.mMappings), owner.mBeforeStart).RemoteActionCompatParcelizer();

                    function.execute(owner.parentNavFragment != null ? owner.parentNavFragment
                            : owner);

                    // Functions flagged as before-start without UI also announce their completion
                    // through a local "before_start_executed" broadcast.
                    if (function.isBeforeStartFunctionWithoutUi()) {
                        Intent executedIntent = new Intent("before_start_executed");
                        LocalBroadcastManager.getInstance(owner.requireActivity()).sendBroadcast(executedIntent);
                    }
                } catch (Exception e) {
                    _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Unable to execute button template!", e);
                }
                break;
            }
            // The dialog is dismissed whether the target ran, failed or was absent.
            dialog.dismiss();
        }
    }

    /**
     * Called on click before the button's target function runs.
     */
    protected void onNegativeButtonClick(android.content.DialogInterface dialog) {
        // override for custom handling
    }

    protected void onNeutralButtonClick(android.content.DialogInterface dialog) {
        // override for custom handling
    }

    protected void onPositiveButtonClick(android.content.DialogInterface dialog) {
        // override for custom handling
    }

    /**
     * Chooses which fragment the button target functions execute against.
     */
    public void setParentNavFragment(Fragment navFragment) {
        parentNavFragment = navFragment;
    }

    public Fragment getParentNavFragment() {
        return parentNavFragment;
    }
}
