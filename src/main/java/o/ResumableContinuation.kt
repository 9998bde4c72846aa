/*
 * Declares a continuation that can be resumed, cancelled and given cancellation handlers, but
 * implements none of these operations. Its nested holder takes an exclusive lock on a named file
 * in the app's files directory. On success it returns the open channel and the lock. On any caught
 * failure it closes whatever it opened and returns null.
 */
package o

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

interface ResumableContinuation<in T> : Continuation<T> {
    val isActive: Boolean
    fun tryResume(value: T, idempotent: Any?): Any?
    fun tryResume(value: T, idempotent: Any?, onCancellation: ((cause: Throwable) -> Unit)?): Any?
    fun tryResumeWithException(exception: Throwable): Any?
    fun completeResume(token: Any?)
    fun CoroutineDispatcher.resumeUndispatched(value: T)
    fun cancel(cause: Throwable?): Boolean
    fun invokeOnCancellation(handler: (cause: Throwable) -> Unit)
    fun resume(value: T, onCancellation: ((cause: Throwable) -> Unit)?)

    /**
     * The constructor is private, so a holder exists only when acquire has opened a channel and
     * obtained its lock.
     */
    class FileLockHolder private constructor(val channel: FileChannel, val lock: FileLock) {

        companion object {
            @JvmStatic
            fun acquire(context: Context, name: String): FileLockHolder? {
                // Declared outside the try so the cleanup below can reach whatever was opened
                // before a failure.
                var channel: FileChannel? = null
                var lock: FileLock? = null

                try {
                    val lockFile = File(context.filesDir, name)
                    // Mode "rw" creates the file when it is missing.
                    channel = RandomAccessFile(lockFile, "rw").channel
                    // Blocks until an exclusive lock on the whole file is granted; the call throws
                    // OverlappingFileLockException if this process already holds an overlapping
                    // lock.
                    lock = channel.lock()

                    return FileLockHolder(channel, lock)
                } catch (e: IOException) {
                    // Ignore to give back null
                } catch (e: Error) {
                    // Ignore to give back null
                } catch (e: OverlappingFileLockException) {
                }

                // Cleanup if lock or channel creation failed
                try {
                    // Reached only after a failure above; each step is guarded separately so that
                    // a second failure still ends in null.
                    lock?.release()
                } catch (e: IOException) {
                    //Ignore
                }

                try {
                    channel?.close()
                } catch (e: IOException) {
                    //Ignore
                }

                // Null tells the caller that no lock is held and nothing stays open.
                return null
            }
        }
    }
}
