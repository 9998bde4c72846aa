package o

import com.prirero.android.models.pdf.PdfAnnotationAnswer
import com.prirero.android.models.pdf.PdfAnnotationDocument

/** The user's annotations on a PDF, from the event's server; like the other requests it never throws. */
suspend fun EventRepository.fetchAnnotationDocument(url: String) = fetchAs(url, null, emptyMap(), PdfAnnotationDocument::class.java)

/** Saves the user's annotations on a PDF: the server answers whether it created the document. */
suspend fun EventRepository.saveAnnotationDocument(url: String, params: Map<String, Any>) = fetchAs(url, params, emptyMap(), PdfAnnotationAnswer::class.java)
