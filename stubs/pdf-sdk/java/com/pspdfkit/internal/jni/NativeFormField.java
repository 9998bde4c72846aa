// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal.jni;

import java.util.EnumSet;

/** A form field: its flags and its value control. */
public class NativeFormField {
    private final NativeFormControl control = new NativeFormControl();
    private final EnumSet<NativeFormChoiceFlags> choiceFlags;

    public NativeFormField(EnumSet<NativeFormChoiceFlags> choiceFlags) {
        this.choiceFlags = choiceFlags;
    }

    public NativeFormControl getNativeFormControl() {
        return control;
    }

    public EnumSet<NativeFormChoiceFlags> getChoiceFlags() {
        return choiceFlags;
    }
}
