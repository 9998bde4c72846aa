/*
 * Abstract base whose subclasses supply views. Construction throws InvalidPSPDFKitLicenseException
 * unless uf.j().a() returns true, so no instance exists without that check passing.
 */
package o;

import android.view.View;

import com.pspdfkit.exceptions.InvalidPSPDFKitLicenseException;
import com.pspdfkit.internal.uf;

import java.util.ArrayList;
import java.util.List;

public abstract class getMaxLineLength implements RequestCoordinator$RequestState {
    public final List<Object> AudioAttributesCompatParcelizer = new ArrayList();

    public abstract List<View> IconCompatParcelizer();

    protected getMaxLineLength() {
        if (!uf.j().a()) {
            throw new InvalidPSPDFKitLicenseException("Using the OverlayViewProvider requires the annotations component.");
        }
    }
}
