// Stand-in for kotlinx.coroutines' internal DefaultScheduler and its former CommonPool, written from the copies' calls.
package o

import java.util.concurrent.ForkJoinPool
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

internal val DefaultScheduler: CoroutineDispatcher get() = Dispatchers.Default

internal val CommonPool: CoroutineDispatcher by lazy { ForkJoinPool.commonPool().asCoroutineDispatcher() }
