// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.exceptions;

/** Thrown where a feature needs a licence that was not given. */
public class InvalidPSPDFKitLicenseException extends RuntimeException {
    public InvalidPSPDFKitLicenseException(String message) {
        super(message);
    }
}
