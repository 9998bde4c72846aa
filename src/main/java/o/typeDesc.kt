package o

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The executors that AsyncTask runs on: a shared pool, and one thread for serial tasks. */
object typeDesc {
    private val pool: Executor by lazy { Executors.newCachedThreadPool() }
    private val serial: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun IconCompatParcelizer(): Executor = pool

    @JvmStatic
    fun write(): Executor = serial
}
