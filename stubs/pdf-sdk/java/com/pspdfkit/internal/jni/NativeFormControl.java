// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import java.util.ArrayList;

/** The value side of a form field, held in memory. */
public class NativeFormControl {
    private final ArrayList<NativeFormOption> options = new ArrayList<>();
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    private String customValue;
    private String text;

    public ArrayList<NativeFormOption> getOptions() {
        return options;
    }

    public ArrayList<Integer> getSelectedIndexes() {
        return new ArrayList<>(selectedIndexes);
    }

    public void setSelectedIndexes(ArrayList<Integer> indexes) {
        selectedIndexes = new ArrayList<>(indexes);
    }

    public String getCustomValue() {
        return customValue;
    }

    public void setCustomValue(String value) {
        customValue = value;
    }

    public String getText() {
        return text;
    }

    public boolean selectButton(int index) {
        if (selectedIndexes.contains(index)) {
            return false;
        }
        selectedIndexes.add(index);
        return true;
    }

    public boolean deselectButton(int index) {
        return selectedIndexes.remove(Integer.valueOf(index));
    }

    public boolean isButtonSelected(int index) {
        return selectedIndexes.contains(index);
    }
}
