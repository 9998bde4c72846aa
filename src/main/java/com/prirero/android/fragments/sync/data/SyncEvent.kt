package com.prirero.android.fragments.sync.data

/**
 * One step of an event's start as the sync screen hears it (written from its callers): its type,
 * and read once, so a screen rebuilt after a rotation does not act on it again.
 */
abstract class SyncEvent {
    abstract val type: SyncEventType
    private var handled = false

    fun getContentIfNotHandled(): SyncEvent? = if (handled) null else this.also { handled = true }
}
