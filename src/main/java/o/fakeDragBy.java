/*
 * Writes the output of a PDF processing task to an OutputStream when subscribed. It builds the
 * native processor configuration from the task, converts the security options with kg.a, wraps
 * them in save options, wraps the stream in an fi data sink, and passes everything to
 * NativeProcessor together with the emitter adapted by kg.a. All three inputs are fixed at
 * construction and read fresh on each subscribe.
 */
package o;

import com.pspdfkit.document.processor.PdfProcessorTask;
import com.pspdfkit.internal.fi;
import com.pspdfkit.internal.jni.NativeDocumentSaveFlags;
import com.pspdfkit.internal.jni.NativeDocumentSaveOptions;
import com.pspdfkit.internal.jni.NativeDocumentSecurityOptions;
import com.pspdfkit.internal.jni.NativeProcessor;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.kg;

import java.io.OutputStream;
import java.util.EnumSet;

public final class fakeDragBy implements Name2 {
  private PdfProcessorTask task;
  private setTranslateX securityOptions;
  private OutputStream outputStream;

  public final void subscribe(NameN emitter) {
    PdfProcessorTask task = this.task;
    setTranslateX securityOptions = this.securityOptions;
    OutputStream outputStream = this.outputStream;
    NativeProcessorConfiguration configuration = task.IconCompatParcelizer();
    NativeDocumentSecurityOptions nativeSecurityOptions = kg.a(task.AudioAttributesCompatParcelizer, securityOptions);
    // An empty flag set, so the document is saved with no NativeDocumentSaveFlags.
    NativeDocumentSaveOptions saveOptions = new NativeDocumentSaveOptions(nativeSecurityOptions, EnumSet.noneOf(NativeDocumentSaveFlags.class));
    fi dataSink = new fi(outputStream);
    NativeProcessor.asyncGenerateToDataSink(configuration, kg.a(emitter), saveOptions, dataSink);
  }

  public fakeDragBy(PdfProcessorTask task, setTranslateX securityOptions, OutputStream outputStream) {
    this.task = task;
    this.securityOptions = securityOptions;
    this.outputStream = outputStream;
  }
}
