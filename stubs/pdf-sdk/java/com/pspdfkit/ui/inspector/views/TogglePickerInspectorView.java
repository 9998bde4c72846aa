// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import o.creatorEnabled;
import o.fieldEnabled;

/**
 * Picker of a boolean value: a label, the on or off text and a switch. The switch
 * (o/creatorEnabled.java) and a tap on the row (o/fieldEnabled.java) set the value; a changed
 * value is told to the listener.
 */
public class TogglePickerInspectorView extends LinearLayout {
    public interface TogglePickerListener {
        void onSelectionChanged(TogglePickerInspectorView view, boolean isSelected);
    }

    /** The switch. */
    public final Switch AudioAttributesCompatParcelizer;
    private final TextView valueText;
    private final String onValue;
    private final String offValue;
    private final TogglePickerListener listener;
    private boolean value;

    public TogglePickerInspectorView(Context context, String label, String onValue, String offValue, boolean defaultState, TogglePickerListener listener) {
        super(context);
        this.onValue = onValue;
        this.offValue = offValue;
        this.listener = listener;
        TextView labelView = new TextView(context);
        labelView.setText(label);
        valueText = new TextView(context);
        AudioAttributesCompatParcelizer = new Switch(context);
        addView(labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(valueText);
        addView(AudioAttributesCompatParcelizer);
        AudioAttributesCompatParcelizer(defaultState, false);
        AudioAttributesCompatParcelizer.setOnCheckedChangeListener(new creatorEnabled(this));
        setOnClickListener(new fieldEnabled(this));
    }

    /** Sets the value to the switch and the on or off text; a changed value is told to the listener when notify is set. */
    public void AudioAttributesCompatParcelizer(boolean selected, boolean notify) {
        boolean changed = selected != value;
        value = selected;
        AudioAttributesCompatParcelizer.setChecked(selected);
        valueText.setText(selected ? onValue : offValue);
        if (changed && notify && listener != null) {
            listener.onSelectionChanged(this, selected);
        }
    }
}
