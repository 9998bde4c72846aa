/*
 * Subclass whose only change is returning FormType.RADIOBUTTON; both constructor arguments pass
 * unchanged to the superclass.
 */
package o;

import com.pspdfkit.forms.FormType;

public class InvalidatableTargetDelegate$error$1 extends ImageLoaderProvidableCompositionLocal$1 {
	InvalidatableTargetDelegate$error$1(ViewTargetRequestDelegate viewTargetRequestDelegate, onRemoveStarting onRemoveStarting) {
		super(viewTargetRequestDelegate, onRemoveStarting);
	}

	@Override
	public final FormType RemoteActionCompatParcelizer() {
		return FormType.RADIOBUTTON;
	}
}
