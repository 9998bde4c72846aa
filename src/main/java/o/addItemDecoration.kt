package o

import java.io.InputStream

/** A file that goes with a crash report: its report entry (null when there is nothing to send), its name and its contents. */
interface addItemDecoration {
    fun write(): findChildViewUnder.AudioAttributesCompatParcelizer.write?
    fun RemoteActionCompatParcelizer(): String?
    fun read(): InputStream?
}
