package o

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executors that AsyncTask runs its tasks on: IconCompatParcelizer() a shared pool, write() one
 * thread that runs them in order. Written from its caller, AsyncTask.
 */
object typeDesc {
    private val pool = Executors.newCachedThreadPool()
    private val serial = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun IconCompatParcelizer(): Executor = pool

    @JvmStatic
    fun write(): Executor = serial
}
