/*
 * Subclass that reports FormType.LISTBOX and returns the superclass's IconCompatParcelizer value
 * as a MemoryCache$Key$Complex.
 */
package o;

import com.pspdfkit.forms.FormType;

public final class InvalidatableTargetDelegate$success$1 extends ImagePainter$onRemembered$1$2 {
	InvalidatableTargetDelegate$success$1(MemoryCache$Key$Complex complex, onRemoveStarting onRemoveStarting) {
		super(complex, onRemoveStarting);
	}

	@Override
	public final ImagePainterKt$updatePainter$2 write() {
		// The cast throws ClassCastException if the stored value is of another type.
		return (MemoryCache$Key$Complex) super.IconCompatParcelizer();
	}

	@Override
	public final FormType RemoteActionCompatParcelizer() {
		return FormType.LISTBOX;
	}
}
