// Stand-in for the PDF SDK's sharing/printing options (SharingOptions; the SDK isn't served), which
// o/dataSetChanged.java extends: the annotation processing mode and the page ranges it is built with,
// or another options' values. Only those, set by the constructors.
package o;

import com.pspdfkit.datastructures.Range;
import com.pspdfkit.document.processor.PdfProcessorTask;

import java.util.List;

public class FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 {
    public final PdfProcessorTask.AnnotationProcessingMode annotationProcessingMode;
    public final List<Range> pageRanges;

    public FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3(PdfProcessorTask.AnnotationProcessingMode annotationProcessingMode, List<Range> pageRanges) {
        this.annotationProcessingMode = annotationProcessingMode;
        this.pageRanges = pageRanges;
    }

    public FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3(FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 other) {
        this(other.annotationProcessingMode, other.pageRanges);
    }
}
