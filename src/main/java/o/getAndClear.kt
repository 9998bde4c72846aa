/*
 * Turns raw row maps into typed row-info objects and packs a file into gzip bytes. getAndClear
 * finds a row calculator on the nav doc from each map's agenda_type. It emits the calculated rows
 * as a flow on a given dispatcher and skips rows that have no calculator. The nested write class
 * reads a file, gzips its contents in memory and passes the bytes and name to a builder. It yields
 * null when the file is missing or unreadable.
 */
package o

import com.prirero.android.models.navdoc.RenderableNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import com.prirero.android.utils.RenderValues

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class getAndClear<I : BaseRowInfo> {
    private val navDoc: RenderableNavDoc
    private val rowsRawData: List<Map<String, Any?>>

    constructor(navDoc: RenderableNavDoc, rowsRawData: List<Map<String, Any?>>) {
        this.navDoc = navDoc
        this.rowsRawData = rowsRawData
    }

    constructor(navDoc: RenderableNavDoc) {
        this.navDoc = navDoc
        this.rowsRawData = emptyList()
    }

    /**
     * Emits lazily, in input order, on the given dispatcher. An empty list short-circuits to
     * emptyFlow, and rows that yield null are dropped instead of ending the flow.
     */
    fun IconCompatParcelizer(dispatcher: CoroutineDispatcher): Flow<I> {
        return if (this.rowsRawData.isEmpty()) emptyFlow() else flow {
            for (map in rowsRawData) {
                val rw = AudioAttributesCompatParcelizer(map)
                if (rw != null) {
                    emit(rw)
                }
            }
        }.flowOn(dispatcher)
    }

    fun AudioAttributesCompatParcelizer(rowRawData: Map<String, Any?>): I? {
        val calculator = RemoteActionCompatParcelizer(rowRawData) ?: return null
        return calculator.preCalculateRow(RenderValues(rowRawData)) as I
    }

    private fun RemoteActionCompatParcelizer(rowRawData: Map<String, Any?>): _updateLocation<I>? {
        val agendaType = rowRawData["agenda_type"]
        // Non-string agenda_type values are looked up by their toString, so 5 is looked up as "5";
        // an absent key or a null value is passed as an empty string.
        return navDoc.getRowRenderType(agendaType?.toString().orEmpty()).getRowInfoCalculator(navDoc)
    }

    /**
     * The private no-arg constructor runs only through the public one, which sets all three
     * lateinit fields.
     */
    class write private constructor() : addItemDecoration {
        private lateinit var name: String
        private lateinit var label: String
        private lateinit var file: File

        constructor(name: String, label: String, file: File) : this() {
            this.name = name
            this.label = label
            this.file = file
        }

        /**
         * Reads the whole file through an 8192-byte buffer into gzip-compressed bytes held in
         * memory. Any IOException, or a null stream from read(), gives null.
         */
        private fun IconCompatParcelizer(): ByteArray? {
            val buffer = ByteArray(8192)
            return try {
                this.read().use { input ->
                    ByteArrayOutputStream().use { byteArrayOutputStream ->
                        GZIPOutputStream(byteArrayOutputStream).use { gzipOutputStream ->
                            if (input == null) {
                                // Returning here still closes the gzip and byte-array streams
                                // through the enclosing use blocks.
                                return null
                            }
                            var count = input.read(buffer)
                            // The loop ends when read returns -1 at the end of the file.
                            while (count > 0) {
                                gzipOutputStream.write(buffer, 0, count)
                                count = input.read(buffer)
                            }
                            // finish writes the gzip trailer before the bytes are copied out;
                            // without it the array would hold incomplete gzip data.
                            gzipOutputStream.finish()
                            byteArrayOutputStream.toByteArray()
                        }
                    }
                }
            } catch (e: IOException) {
                null
            }
        }

        override fun write(): findChildViewUnder.AudioAttributesCompatParcelizer.write? {
            val bytes = this.IconCompatParcelizer()
            // The chained calls set the compressed bytes, then the name, and the final write()
            // produces the result. When no bytes were produced, the builder is skipped and null is
            // returned.
            return if (bytes != null) findChildViewUnder.AudioAttributesCompatParcelizer.write.IconCompatParcelizer().write(bytes).write(this.name).write() else null
        }

        override fun read(): InputStream? {
            val file = this.file
            // A missing path or a directory yields null instead of throwing. The file can still
            // vanish before it is opened, which the catch below covers.
            if (!file.exists() || !file.isFile) {
                return null
            }
            return try {
                FileInputStream(file)
            } catch (e: FileNotFoundException) {
                null
            }
        }

        /**
         * Returns the label given at construction, which is separate from the name passed to the
         * builder.
         */
        override fun RemoteActionCompatParcelizer(): String {
            return this.label
        }
    }
}
