/*
 * RxJava Function that maps each String to the reader view's IconCompatParcelizer result, passing
 * its AudioAttributesCompatParcelizer field and the string.
 */
package o;

import com.pspdfkit.ui.PdfReaderView;

public final class _asSet
    implements io.reactivex.functions.Function
{

    private PdfReaderView reader;

    public final Object apply(Object obj)
    {
        PdfReaderView pdfreaderview = reader;
        // A non-String input throws ClassCastException.
        String s = (String)obj;
        return pdfreaderview.IconCompatParcelizer(pdfreaderview.AudioAttributesCompatParcelizer, s);
    }

    public _asSet(PdfReaderView pdfreaderview)
    {
        reader = pdfreaderview;
    }
}
