/*
 * Builds a deferred result around a PDF processing step. Nothing runs until call(), since the
 * constructor only stores its five arguments. When invoked, it picks an output file in the given
 * context and feeds the processor task and that file into a stream. Each stream item goes to the
 * stored listener, and the items are then discarded, so only completion matters. On completion, a
 * supplier yields a value computed from the context and that same file. The wrapped result is
 * returned, first passed through a static hook when one is installed.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.pspdfkit.document.processor.PdfProcessorTask;
import com.pspdfkit.internal.kk;

import java.io.File;
import java.util.concurrent.Callable;

public final class ImageLoader$Builder$buildDefaultCallFactory$1 implements Callable {
    private /* synthetic */ String $fileName;
    private /* synthetic */ ViewPager$PageTransformer.AudioAttributesCompatParcelizer $pageChangeListener;
    private /* synthetic */ Context $this_pdfFile;
    private /* synthetic */ PdfProcessorTask $this_process;
    private /* synthetic */ CustomVersionedParcelable $watermark;

    public ImageLoader$Builder$buildDefaultCallFactory$1(Context context, String str, CustomVersionedParcelable customVersionedParcelable, PdfProcessorTask pdfProcessorTask, ViewPager$PageTransformer.AudioAttributesCompatParcelizer audioAttributesCompatParcelizer) {
        this.$this_pdfFile = context;
        this.$fileName = str;
        this.$watermark = customVersionedParcelable;
        this.$this_process = pdfProcessorTask;
        this.$pageChangeListener = audioAttributesCompatParcelizer;
    }

    @Override
    public final Object call() {
        Context context = this.$this_pdfFile;
        String str = this.$fileName;
        CustomVersionedParcelable customVersionedParcelable = this.$watermark;
        PdfProcessorTask pdfProcessorTask = this.$this_process;
        ViewPager$PageTransformer.AudioAttributesCompatParcelizer audioAttributesCompatParcelizer = this.$pageChangeListener;
        // Without a file name, one is derived from the watermark
        File file = ViewPager$PageTransformer.IconCompatParcelizer(context, TextUtils.isEmpty(str) ? kk.a(context, customVersionedParcelable) + ".pdf" : str + ".pdf");
        // Dropping backpressure and then ignoring elements leaves a completion-only signal, but
        // doOnNext still hands each item to the listener before it is dropped.
        verifyInternalConsistency notifyOnDestroyed = executeKeyEvent.AudioAttributesCompatParcelizer(pdfProcessorTask, file).onBackpressureDrop().doOnNext(new ViewPager$ViewPositionComparator(audioAttributesCompatParcelizer)).ignoreElements();
        // The supplier captures the same file passed to the task, so the completion value refers
        // to that file.
        Callable completionValueSupplier = () -> ViewPager$ItemInfo.IconCompatParcelizer(context, file);
        // Rejects a null supplier with the given message before it is wrapped.
        fromInitial.write(completionValueSupplier, "completionValueSupplier is null");
        isFinal fromBitmask = new fromBitmask<>(notifyOnDestroyed, completionValueSupplier, null);
        calloc initviewtreeowners = ParcelableVolumeInfo.initViewTreeOwners;
        isFinal initialFocus;
        // When the static hook field is null, the wrapper object itself is returned unchanged.
        if (initviewtreeowners != null) {
            initialFocus = (isFinal) ParcelableVolumeInfo.write(initviewtreeowners, fromBitmask);
            return initialFocus;
        }
        initialFocus = fromBitmask;
        return initialFocus;
    }
}
