// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.processor;

import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.ld;

/** A job that makes a new document from a document. */
public class PdfProcessorTask {
    public enum AnnotationProcessingMode { PRINT, DELETE }

    /** A step of the job: changes the configuration. */
    public interface AudioAttributesCompatParcelizer {
        NativeProcessorConfiguration IconCompatParcelizer(NativeProcessorConfiguration configuration);
    }

    /** The document the job starts from. */
    public final ld AudioAttributesCompatParcelizer;

    public PdfProcessorTask(ld document) {
        AudioAttributesCompatParcelizer = document;
    }

    public NativeProcessorConfiguration IconCompatParcelizer() {
        return new NativeProcessorConfiguration(AudioAttributesCompatParcelizer);
    }

    /** Checks that a step's page is in the document. */
    public static void write(NativeProcessorConfiguration configuration, int pageIndex) {
        if (pageIndex < 0 || pageIndex >= configuration.getPageCount()) {
            throw new IllegalArgumentException("Page index " + pageIndex + " isn't within existing page ranges!");
        }
    }
}
