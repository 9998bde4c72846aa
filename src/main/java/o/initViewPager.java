/*
 * Processor step that registers content for one page index on a NativeProcessorConfiguration. It
 * uses the endFakeDrag settings and the blend mode captured at construction, then returns the same
 * configuration object after mutating it.
 */
package o;

import com.pspdfkit.annotations.BlendMode;
import com.pspdfkit.document.processor.PdfProcessorTask;
import com.pspdfkit.internal.jni.NativeBlendMode;
import com.pspdfkit.internal.jni.NativeItemZPosition;
import com.pspdfkit.internal.jni.NativeProcessorConfiguration;

public final class initViewPager implements PdfProcessorTask.AudioAttributesCompatParcelizer {
    private PdfProcessorTask task;
    private int index;
    private endFakeDrag settings;
    private BlendMode blendMode;
    
    @Override
    public final NativeProcessorConfiguration IconCompatParcelizer(final NativeProcessorConfiguration configuration) {
        final int index = this.index;
        final endFakeDrag settings = this.settings;
        final BlendMode blendMode = this.blendMode;
        PdfProcessorTask.write(configuration, index);
        // The z position and the blend mode are converted by ordinal, so each pair of enums must
        // declare its constants in the same order.
        configuration.mergeAutoRotatedContentFromDataDescriptor(index, settings.RemoteActionCompatParcelizer(), settings.RemoteActionCompatParcelizer, NativeItemZPosition.values()[settings.write.ordinal()], settings.AudioAttributesCompatParcelizer, NativeBlendMode.values()[blendMode.ordinal()]);
        return configuration;
    }
    
    public initViewPager(final PdfProcessorTask task, final int index, final endFakeDrag settings, final BlendMode blendMode) {
        this.task = task;
        this.index = index;
        this.settings = settings;
        this.blendMode = blendMode;
    }
}
