/*
 * Describes a combo-box form element whose behaviour comes from the choice flags of its native
 * form field. The EDIT flag allows custom text, and the DO_NOT_SPELL_CHECK flag turns spell
 * checking off. Custom text is written to the native form control only when editing is allowed and
 * the check at the store step does not block it.
 */
package o;

public class ImagePainter$execute$1 extends o.ImagePainter$onRemembered$1$2 {
    ImagePainter$execute$1(o.ImagePainter$onRemembered$1 formField, o.onRemoveStarting annotation) {
        super(formField, annotation);
    }

    final public boolean AudioAttributesCompatParcelizer() {
        return IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver.getChoiceFlags().contains(com.pspdfkit.internal.jni.NativeFormChoiceFlags.EDIT);
    }

    @Override
    final public com.pspdfkit.forms.FormType RemoteActionCompatParcelizer() {
        return com.pspdfkit.forms.FormType.COMBOBOX;
    }

    /**
     * Spell checking is on by default and is off only when the native choice flags contain
     * DO_NOT_SPELL_CHECK.
     */
    final public boolean read() {
        return !IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver.getChoiceFlags().contains(com.pspdfkit.internal.jni.NativeFormChoiceFlags.DO_NOT_SPELL_CHECK);
    }

    /**
     * Returns true only when the value was written, and false when the EDIT flag is missing or
     * when jq.a yields true for the new value and the stored custom value.
     */
    final public boolean RemoteActionCompatParcelizer(java.lang.String str) {
        if (!IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver.getChoiceFlags().contains(com.pspdfkit.internal.jni.NativeFormChoiceFlags.EDIT)) {
            return false;
        }
        if (com.pspdfkit.internal.jq.a(str, RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().getCustomValue())) {
            return false;
        }
        RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().setCustomValue(str);
        return true;
    }

    /**
     * Narrows the superclass form field to the concrete combo-box field type, so the cast fails if
     * the element was built with another field subtype.
     */
    @Override
    public final o.ImagePainterKt$updatePainter$2 write() {
        return (o.ImagePainter$onRemembered$1) super.IconCompatParcelizer();
    }
}
