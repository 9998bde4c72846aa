/*
 * Processor-task step that applies a stroking-only page colour adjustment to one page of a native
 * processor configuration, using the page and colour indices fixed at construction.
 */
package o;

import com.pspdfkit.document.processor.PdfProcessorTask;
import com.pspdfkit.internal.jni.NativePageColorOptions;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

import java.util.EnumSet;

public final class pageRight implements PdfProcessorTask.AudioAttributesCompatParcelizer {
    private int colorIndex;
    private int pageIndex;
    private PdfProcessorTask task;

    public pageRight(PdfProcessorTask task, int pageIndex, int colorIndex) {
        this.task = task;
        this.pageIndex = pageIndex;
        this.colorIndex = colorIndex;
    }

    /**
     * Calls PdfProcessorTask.write for the page before adjustPageColors, and returns the same
     * configuration object it was given.
     */
    public final NativeProcessorConfiguration IconCompatParcelizer(NativeProcessorConfiguration config) {
        int currentPageIndex = this.pageIndex;
        int i = this.colorIndex;
        PdfProcessorTask.write(config, this.pageIndex);
        config.adjustPageColors(currentPageIndex, i, EnumSet.of(NativePageColorOptions.STROKING));
        return config;
    }
}
