/*
 * Turns the per-page hits that the native document searcher reports into
 * removeOnPageChangeListener values and writes them to emitter, one per kept hit. Plain text hits
 * get their text block from setScaleY.IconCompatParcelizer using the document, the hit's page
 * index and its range. Annotation hits are resolved through the document's annotation provider,
 * and the matched text is cut from the annotation's contents or, for widgets, from the form
 * field's value. Preview text is attached only when includePreviewText is set.
 * searchCompleteHandler ends the stream by calling emitter.IconCompatParcelizer().
 */
package o;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.datastructures.Range;
import com.pspdfkit.forms.FormType;
import com.pspdfkit.internal.dd;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.jni.NativeAnnotation;
import com.pspdfkit.internal.jni.NativeDocumentSearcher;
import com.pspdfkit.internal.jni.NativeDocumentSearcherQuery;
import com.pspdfkit.internal.jni.NativeDocumentSearcherQueryResultHandler;
import com.pspdfkit.internal.jni.NativeDocumentSearcherResult;
import com.pspdfkit.internal.ld;
import com.pspdfkit.internal.p5;
import com.pspdfkit.internal.s1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class SearchResultHandler extends NativeDocumentSearcherQueryResultHandler {
    private boolean includePreviewText;
    /**
     * Used only to cancel every running native search once emitter.write() with no arguments
     * returns true.
     */
    private NativeDocumentSearcher searcher;
    private NameN emitter;
    private removeOnAdapterChangeListener searchProvider;

    SearchResultHandler(removeOnAdapterChangeListener searchProvider, NameN emitter, NativeDocumentSearcher nativeDocumentSearcher, boolean includePreviewText) {
        super();
        this.searchProvider = searchProvider;
        this.emitter = emitter;
        this.searcher = nativeDocumentSearcher;
        this.includePreviewText = includePreviewText;
    }

    @Override // com.pspdfkit.internal.jni.NativeDocumentSearcherQueryResultHandler
    public final void pageResultHandler(NativeDocumentSearcherQuery nativeDocumentSearcherQuery, String str, long j, ArrayList<NativeDocumentSearcherResult> arrayList) {
        // An empty batch returns before the emitter is checked, so a cancel request is only acted
        // on when a batch with hits arrives.
        if (arrayList.isEmpty()) {
            return;
        }
        // Checked once per batch before anything is written: if true, native searching stops and
        // the whole batch is dropped.
        if (this.emitter.write()) {
            this.searcher.cancelSearches();
            return;
        }
        for (NativeDocumentSearcherResult next : arrayList) {
            int pageIndex = (int) next.getPageIndex();
            isRecyclable annotation = null;
            // When includePreviewText is false, this stays null for every emitted result.
            removeOnPageChangeListener.AudioAttributesCompatParcelizer previewText = this.includePreviewText ? new removeOnPageChangeListener.AudioAttributesCompatParcelizer(next.getPreviewText(), next.getRangeInPreviewText()) : null;
            Range rangeInText = next.getRangeInText();
            setScaleY textBlock;
            if (next.getIsAnnotation()) {
                // Annotation results are skipped when note annotations are listed in the configuration.
                if (p5.a(this.searchProvider.configuration).contains(AnnotationType.NOTE)) {
                    continue;
                }
                NativeAnnotation nativeAnnotation = next.getAnnotation();
                // The annotation is looked up only when the native annotation, its page index and
                // its id are all present; otherwise annotation is null and the hit falls back to a
                // plain text block.
                if (nativeAnnotation != null && nativeAnnotation.getAbsolutePageIndex() != null && nativeAnnotation.getAnnotationId() != null) {
                    dd annotationProvider = this.searchProvider.document.c();
                    int annotationPageIndex = nativeAnnotation.getAbsolutePageIndex().intValue();
                    // The long id is cast to int for the provider lookup.
                    int annotationId = (int) nativeAnnotation.getAnnotationId().longValue();
                    annotation = ((s1) annotationProvider).getAnnotation(annotationPageIndex, annotationId);
                } else {
                    annotation = null;
                }
                if (annotation != null) {
                    CustomVersionedParcelable document = this.searchProvider.document;
                    ik.a(rangeInText, "range");
                    ik.a(annotation, "annotation");
                    ik.a(rangeInText, "range");
                    // The value from a(1, Integer.MIN_VALUE) serves as the annotation's page
                    // index; a negative value, or a false AudioAttributesImplBaseParcelizer(),
                    // throws out of the handler, ending the rest of this batch.
                    if (!annotation.AudioAttributesImplBaseParcelizer() || annotation.IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue() < 0) {
                        throw new IllegalArgumentException(String.format(Locale.getDefault(), "annotation is not attached to the document: %s", annotation));
                    }
                    if (annotation.IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue() >= document.getPageCount()) {
                        throw new IllegalArgumentException(String.format(Locale.getDefault(), "annotation pageIndex %d exceeds document page count of %d.", annotation.IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue(), document.getPageCount()));
                    }
                    String contents = annotation.RemoteActionCompatParcelizer();
                    // Widget annotations have no contents; their form field value is used instead.
                    if (contents == null && annotation.MediaBrowserCompat$ItemReceiver() == AnnotationType.WIDGET) {
                        onRemoveStarting widget = (onRemoveStarting) annotation;
                        ld widgetDocument = widget.RemoteActionCompatParcelizer;
                        ImagePainterKt$updatePainter$3 formElement;
                        // Without a widget document there is no form element, so contents stays
                        // null and the hit throws below.
                        if (widgetDocument == null) {
                            formElement = null;
                        } else {
                            formElement = widgetDocument.e().AudioAttributesCompatParcelizer(widget);
                        }
                        if (formElement != null && formElement.RemoteActionCompatParcelizer() == FormType.TEXT) {
                            contents = ((PoolableTargetDelegate$success$1) formElement).RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().getText();
                        } else if (formElement != null && formElement.RemoteActionCompatParcelizer() == FormType.COMBOBOX) {
                            ImagePainter$onRemembered$1$2 choiceElement = (ImagePainter$execute$1) formElement;
                            // Each option's IconCompatParcelizer is followed by a newline, so
                            // options "A" and "B" give "A\nB\n", and the hit's range indexes into
                            // this joined string.
                            StringBuilder builder = new StringBuilder();
                            for (ImagePainterKt$updatePainter$1 option : choiceElement.IconCompatParcelizer().IconCompatParcelizer()) {
                                builder.append(option.IconCompatParcelizer);
                                builder.append('\n');
                            }
                            contents = builder.toString();
                        } else if (formElement != null && formElement.RemoteActionCompatParcelizer() == FormType.LISTBOX) {
                            ImagePainter$onRemembered$1$2 choiceElement = (InvalidatableTargetDelegate$success$1) formElement;
                            StringBuilder builder = new StringBuilder();
                            for (ImagePainterKt$updatePainter$1 option : choiceElement.IconCompatParcelizer().IconCompatParcelizer()) {
                                builder.append(option.IconCompatParcelizer);
                                builder.append('\n');
                            }
                            contents = builder.toString();
                        }
                    }
                    // Reached for non-widget annotations without contents and for widgets whose
                    // form type is none of text, combo box or list box.
                    if (contents == null) {
                        throw new IllegalArgumentException(String.format(Locale.getDefault(), "annotation has empty contents: %s", annotation));
                    }
                    List rects = Collections.singletonList(annotation.read(null));
                    // The range's start and end are used as substring indices: contents "Hello
                    // world" with start 6 and end 11 gives "world"; an end past the contents
                    // length throws StringIndexOutOfBoundsException.
                    String text = contents.substring(rangeInText.getStartPosition(), rangeInText.getEndPosition());
                    // The text block takes the annotation's own page index, while the emitted
                    // value below uses the page index reported by the native hit.
                    textBlock = new setScaleY(text, annotation.IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue(), rangeInText, rects, annotation);
                } else {
                    textBlock = setScaleY.IconCompatParcelizer(this.searchProvider.document, pageIndex, rangeInText);
                }
            } else {
                textBlock = setScaleY.IconCompatParcelizer(this.searchProvider.document, pageIndex, rangeInText);
            }
            // Hits are written in the order the native batch lists them; skipped note-annotation
            // hits produce nothing.
            this.emitter.write(new removeOnPageChangeListener(pageIndex, textBlock, previewText, annotation));
        }
    }

    @Override // com.pspdfkit.internal.jni.NativeDocumentSearcherQueryResultHandler
    public final void searchCompleteHandler(NativeDocumentSearcherQuery nativeDocumentSearcherQuery, String str) {
        this.emitter.IconCompatParcelizer();
    }
}
