/*
 * Builds a paging stream once and hands out that same stream on every request. Construction checks
 * that the config and the source factory are not null, builds an androidx Pager from config,
 * initial key, optional remote mediator and factory, and keeps its flow. The companion's decode
 * rebuilds the name passed to the first null check, one character at a time, from a small byte
 * table and the caller's arguments.
 */
package o

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sign

/**
 * Wraps a single flow of PagingData values that is built once, when the instance is constructed.
 */
class setTransition<Key : Any, Value : Any> private constructor(
    config: PagingConfig,
    initialKey: Key?,
    remoteMediator: RemoteMediator<Key, Value>?,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    /**
     * Public entry point, with no initial key and no remote mediator.
     */
    constructor(
        config: PagingConfig,
        pagingSourceFactory: () -> PagingSource<Key, Value>,
    ) : this(config = config, initialKey = null, pagingSourceFactory = pagingSourceFactory)

    /**
     * Passes a null remote mediator to the primary constructor.
     */
    private constructor(
        config: PagingConfig,
        initialKey: Key?,
        pagingSourceFactory: () -> PagingSource<Key, Value>,
    ) : this(config, initialKey, null, pagingSourceFactory)

    /**
     * Runs before the flow property below is initialised, so a null argument fails here before any
     * Pager is built.
     */
    init {
        // Both readings are used only through sign, which reduces them to -1, 0 or 1, so the key
        // and offset given to decode stay in small ranges.
        val cpuTime = Process.getElapsedCpuTime()
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        Intrinsics.checkNotNullParameter(
            config,
            decode(
                (-90 - cpuTime.sign).toByte(),
                TextUtils.lastIndexOf("", '0', 0, 0) - 36,
                View.resolveSize(0, 0) - 974680087,
                Drawable.resolveOpacity(0, 0) + 1859241825,
                (keyTimeout.sign - 1).toShort(),
            ).intern(),
        )
        Intrinsics.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory")
    }

    /**
     * Cold stream of [PagingData], each backed by a [PagingSource] returned from pagingSourceFactory.
     */
    private val flow: Flow<PagingData<Value>> = Pager(config, initialKey, remoteMediator, pagingSourceFactory).flow

    /**
     * Returns the one stored flow, so callers share it rather than getting a new Pager each time.
     */
    fun RemoteActionCompatParcelizer(): Flow<PagingData<Value>> {
        return flow
    }

    companion object {
        private const val LENGTH_SHIFT = 36

        private const val TABLE_OFFSET = 974680087

        private const val CHAR_OFFSET = -1859241726

        /**
         * Because this is non-null, decode always reads from it and never reaches the shortTable
         * branch.
         */
        private val table: ByteArray? = byteArrayOf(-30, 91, -90, 93, 90, -87)

        private val shortTable: ShortArray? = null

        /** Rebuilds an obfuscated string from [table], each character relative to the previous one. */
        private fun decode(key: Byte, lengthSeed: Int, position: Int, firstChar: Int, offset: Short): String {
            val builder = StringBuilder()
            // A result of -1 means the length is read from the table instead. For example, a seed
            // of -37 gives -1.
            var length = lengthSeed + LENGTH_SHIFT
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = table
                length = if (bytes != null) {
                    (bytes[TABLE_OFFSET + position] + LENGTH_SHIFT).toByte().toInt()
                } else {
                    (shortTable!![TABLE_OFFSET + position] + LENGTH_SHIFT).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // The index starts at the top of the run and walks down. With length 3 and no
                // table length, it reads TABLE_OFFSET + position + 1 and then + 0. When the length
                // came from the table, the extra 1 skips the length byte itself.
                var index = position + length - 2 + TABLE_OFFSET + (if (lengthFromTable) 1 else 0)
                // Only the first character is taken directly from the arguments. Every later one
                // is relative to it.
                var current = (firstChar + CHAR_OFFSET).toChar()
                builder.append(current)
                var count = 1
                while (count < length) {
                    val bytes = table
                    val mixed = if (bytes != null) {
                        (bytes[index--] + offset).toByte().toInt() xor key.toInt()
                    } else {
                        (shortTable!![index--] + offset).toShort().toInt() xor key.toInt()
                    }
                    // Each step adds the masked table byte to the previous character's code.
                    // toChar keeps only the low 16 bits.
                    current = (current.code + mixed).toChar()
                    builder.append(current)
                    count++
                }
            }
            return builder.toString()
        }
    }
}
