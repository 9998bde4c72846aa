/*
 * Describes a PDF source for a page operation, with a target page index, a Matrix and a
 * PageZOrder, and turns it into a NativeDataDescriptor. The constructor sets the uri from pdfFile,
 * leaves dataProvider and position null and starts zOrder at FOREGROUND.
 */
package o;

import android.content.Context;
import android.graphics.Matrix;
import android.net.Uri;

import com.pspdfkit.document.processor.PagePosition;
import com.pspdfkit.document.processor.PageZOrder;
import com.pspdfkit.document.providers.ContentResolverDataProvider;
import com.pspdfkit.internal.b6;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.jni.NativeDataDescriptor;
import com.pspdfkit.internal.l9;

public final class DocumentSource {
    private final Context context;
    private final Uri uri;
    private final pageLeft dataProvider;
    /**
     * Not set by the constructor, so it stays null after construction and is passed along as is.
     */
    private String password;
    public final PagePosition position;
    final int pageIndex;
    final Matrix matrix;
    PageZOrder zOrder;

    /**
     * With no uri, dataProvider and the password are used; with a uri, a non-null result of l9.a
     * becomes a path descriptor with the password.
     */
    final NativeDataDescriptor createNativeDataDescriptor() {
        Uri uri = this.uri;
        if (uri == null) {
            return b6.createNativeDataDescriptor(dataProvider, password);
        }
        // Prefer a file path; otherwise read the content through a resolver-backed provider.
        String path = l9.a(context, uri);
        return path != null ? (new NativeDataDescriptor(path, (String)null, password, (String)null, (String)null)) : b6.createNativeDataDescriptor(new ContentResolverDataProvider(uri), password);
    }

    public DocumentSource(Context context, Uri pdfFile, int pageIndex, Matrix matrix) {
        this.zOrder = PageZOrder.FOREGROUND;
        ik.a(context, "context");
        ik.a(pdfFile, "pdfFile");
        ik.a(matrix, "matrix");
        this.context = context;
        this.uri = pdfFile;
        this.pageIndex = pageIndex;
        this.position = null;
        this.matrix = matrix;
        this.dataProvider = null;
    }
}
