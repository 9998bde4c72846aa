package com.prirero.android.models.pdf

/**
 * The annotations of a PDF document as the event's server keeps them: highlights and notes, on
 * 1-based pages, in PDF coordinates. Written from the code that reads and posts them.
 */
data class PdfAnnotation(
    val page: Int = 0,
    val type: String = "",
    val timestamp: Long = 0L,
    val contents: String = "",
    val boundingRect: List<QuadPoints>? = null,
    val highlightedText: String? = null,
    val highlightPdfRect: PdfRect? = null,
    val notePosX: Float? = null,
    val notePosY: Float? = null
)

/** A quadrilateral by its four corners: top left, top right, bottom left, bottom right. */
data class QuadPoints(
    val p1X: Float = 0f, val p1Y: Float = 0f,
    val p2X: Float = 0f, val p2Y: Float = 0f,
    val p3X: Float = 0f, val p3Y: Float = 0f,
    val p4X: Float = 0f, val p4Y: Float = 0f
)

data class PdfRect(
    val lowerLeftY: Float = 0f,
    val upperRightY: Float = 0f,
    val lowerLeftX: Float = 0f,
    val upperRightX: Float = 0f
)

enum class PdfAnnotationType(val stringValue: String) {
    HIGHLIGHT("highlight"),
    TEXT("text")
}

/** The server's document of a user's annotations on one PDF. */
data class PdfAnnotationDocument(val annotations: List<PdfAnnotation> = emptyList())

/** The server's answer to a save: "created" with the new document's id on a first save. */
data class PdfAnnotationAnswer(val documentStatus: String? = null, val documentId: String? = null)
