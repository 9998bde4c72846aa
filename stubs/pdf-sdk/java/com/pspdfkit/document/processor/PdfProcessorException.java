// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.processor;

public class PdfProcessorException extends RuntimeException {
    public PdfProcessorException(String message) {
        super(message);
    }
}
