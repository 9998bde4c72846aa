/*
 * Relays the a1.a callback to the owner's dismissListener, passing the owner and the flag; nothing
 * happens when no listener is set.
 */
package o;

import com.pspdfkit.internal.a1;

public final class forContentNulls implements a1.a {
    private JsonSetter$Value owner;

    public forContentNulls(JsonSetter$Value owner) {
        this.owner = owner;
    }

    public final void a(a1 editor, boolean flag) {
        if (this.owner.dismissListener != null) {
            this.owner.dismissListener.onAnnotationEditorDismissed(this.owner, flag);
        }

    }
}
