// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import o.asBoolean;
import o.forValueNulls;
import o.nonDefaultValueNulls;

/**
 * Picker of a whole number in a range: a label, a slider and a number field (the value in the unit
 * label's format). A number typed and confirmed in the field goes to setValue (o/forValueNulls.java,
 * o/asBoolean.java); a new value is told to the listener.
 */
public class SliderPickerInspectorView extends LinearLayout {
    public interface SliderPickerListener {
        void onValuePicked(SliderPickerInspectorView view, int value);
    }

    private final String unitLabel;
    private final int minValue;
    private final int maxValue;
    private final SliderPickerListener listener;
    private final SeekBar slider;
    private final nonDefaultValueNulls field;
    private Integer value;

    public SliderPickerInspectorView(Context context, String label, String unitLabel, int minValue, int maxValue, int defaultValue, SliderPickerListener listener) {
        super(context);
        this.unitLabel = unitLabel;
        this.minValue = minValue;
        this.maxValue = Math.max(minValue, maxValue);
        this.listener = listener;
        TextView labelView = new TextView(context);
        labelView.setText(label);
        slider = new SeekBar(context);
        slider.setMax(this.maxValue - minValue);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    setValue(SliderPickerInspectorView.this.minValue + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        field = new nonDefaultValueNulls(context);
        field.setSingleLine();
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.setOnEditorActionListener(new forValueNulls(field, new asBoolean(this)));
        addView(labelView);
        addView(slider, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(field);
        setValue(defaultValue);
    }

    /** Sets the value, kept in the range, to the slider and the number field; a changed value is told to the listener. */
    public void setValue(int value) {
        int inRange = Math.max(minValue, Math.min(maxValue, value));
        boolean changed = this.value != null && this.value != inRange;
        this.value = inRange;
        field.read = inRange;
        field.setText(unitLabel == null ? String.valueOf(inRange) : String.format(unitLabel, inRange));
        slider.setProgress(inRange - minValue);
        if (changed && listener != null) {
            listener.onValuePicked(this, inRange);
        }
    }
}
