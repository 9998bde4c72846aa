/*
 * Adjusts a processor configuration so it removes the given pages, checking every index against
 * the configuration's page count before any page is removed.
 */
package o;

import com.pspdfkit.document.processor.PdfProcessorTask;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;
import com.pspdfkit.internal.jq;

import java.util.Set;

public final class populate implements PdfProcessorTask.AudioAttributesCompatParcelizer {

  private PdfProcessorTask task;

  private Set pageIndexes;

  public populate(final PdfProcessorTask task, final Set pageIndexes) {
    this.task = task;
    this.pageIndexes = pageIndexes;
  }

  @Override
  public final NativeProcessorConfiguration IconCompatParcelizer(
      final NativeProcessorConfiguration configuration) {
    for (final Object value : pageIndexes) {
      final Integer index = (Integer) value;
      // A null, negative or too-large index fails the whole call before removePages runs; with 5
      // pages, index 5 throws.
      if (index == null || index < 0 || index >= configuration.getPageCount()) {
        throw new IllegalArgumentException(
            "Page index " + index + " isn't within existing page ranges!");
      }
    }
    configuration.removePages(jq.a(pageIndexes));
    return configuration;
  }
}
