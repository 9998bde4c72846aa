package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The event data's replications with its server. This build keeps no local replica, so none runs:
 * the status stays false and a flush has nothing to send.
 */
class Replications {
    private val running = MutableLiveData(false)

    /** True while a replication runs. */
    fun AudioAttributesCompatParcelizer(): LiveData<Boolean> = running

    /** Flushes the replications: ends any that runs. */
    fun read() = running.postValue(false)
}
