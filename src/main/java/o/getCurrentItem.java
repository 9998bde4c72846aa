/*
 * Runs a PDF processor task and writes the result to a file. The constructor stores the task, its
 * security parameters and the output file. subscribe reads them back, builds the processor
 * configuration from the task and security options from the task's field plus the parameters, and
 * then starts native generation. The emitter, wrapped by kg.a, goes to the native call together
 * with the output path.
 */
package o;

import com.pspdfkit.document.processor.PdfProcessorTask;
import com.pspdfkit.internal.jni.NativeDocumentSaveFlags;
import com.pspdfkit.internal.jni.NativeDocumentSaveOptions;
import com.pspdfkit.internal.jni.NativeDocumentSecurityOptions;
import com.pspdfkit.internal.jni.NativeProcessor;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.kg;

import java.io.File;
import java.util.EnumSet;

public final class getCurrentItem implements Name2 {
    private PdfProcessorTask task;
    private setTranslateX securityParams;
    private File outputFile;

    public getCurrentItem(PdfProcessorTask processorTask, setTranslateX securityParams, File outputFile) {
        this.task = processorTask;
        this.securityParams = securityParams;
        this.outputFile = outputFile;
    }

    @Override
    public final void subscribe(NameN emitter) {
        PdfProcessorTask processorTask = this.task;
        setTranslateX securityParams = this.securityParams;
        File outputFile = this.outputFile;
        NativeProcessorConfiguration processorConfiguration = processorTask.IconCompatParcelizer();
        NativeDocumentSecurityOptions securityOptions = kg.a(processorTask.AudioAttributesCompatParcelizer, securityParams);
        // An empty flag set is used, so the save options carry only the security options and no
        // extra save flags.
        NativeDocumentSaveOptions saveOptions = new NativeDocumentSaveOptions(securityOptions, EnumSet.<NativeDocumentSaveFlags>noneOf(NativeDocumentSaveFlags.class));
        // The absolute path is used so the native side does not depend on the process working
        // directory.
        NativeProcessor.asyncGenerateToFile(processorConfiguration, kg.a(emitter), saveOptions, outputFile.getAbsolutePath());
    }
}
