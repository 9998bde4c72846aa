package o

import android.view.View
import com.prirero.android.fragments.DocumentNavFragment
import com.prirero.android.functions.OpenNavFunction
import com.prirero.android.models.navdoc.DocumentNavDoc

/**
 * The screen of a document nav doc: its spinner shows while the document opens through the PDF
 * loading dialog, once the screen is laid out.
 */
class DocumentNavView(frg: DocumentNavFragment, navDoc: DocumentNavDoc, root: View) :
    WriterBasedJsonGenerator<DocumentNavDoc, DocumentNavFragment>(frg, navDoc, root) {
    private val holder = Holder(rootView)

    init {
        IconCompatParcelizer()
        rootView.post { OpenNavFunction().showPdfFragment(frg, navDoc) }
    }

    override fun viewHolder(): Holder = holder
}
