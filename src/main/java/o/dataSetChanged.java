/*
 * Subclass of FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 that sets its annotation
 * processing mode from a flag: PRINT when print is true, otherwise DELETE, together with the given
 * ranges.
 */
package o;

import com.pspdfkit.datastructures.Range;
import com.pspdfkit.document.processor.PdfProcessorTask;

import java.util.List;

public class dataSetChanged extends FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3
{
    public dataSetChanged(final boolean print, final List<Range> list) {
        super(print ? PdfProcessorTask.AnnotationProcessingMode.PRINT : PdfProcessorTask.AnnotationProcessingMode.DELETE, list);
    }
    
    public dataSetChanged(final FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3 other) {
        super(other);
    }
}
