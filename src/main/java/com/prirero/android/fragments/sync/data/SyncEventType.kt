package com.prirero.android.fragments.sync.data

/** The steps the sync screen reacts to (written from SyncFragment). */
enum class SyncEventType { STARTING, STARTED, NAVIGATING_TO_DOC, ERROR_STARTING }
