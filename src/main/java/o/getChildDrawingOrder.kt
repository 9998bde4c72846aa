package o

import java.io.File

/** Where a crash reporter keeps its files (written from its one implementer, ViewDocumentEvent.CrashlyticsDirectory). */
interface getChildDrawingOrder {
    fun RemoteActionCompatParcelizer(): File?
    fun write(): String
}
