package com.prirero.android.appreload.intents

import android.content.Intent

/**
 * The local broadcast that asks the main activity for an in-app notification (written from its
 * senders: a push task and the postnotification function): the notification's name and data.
 */
class InAppNotificationIntent(name: String?, data: Map<String, Any?>?) : Intent(ACTION) {
    init {
        putExtra(EXTRA_NAME, name)
        putExtra(EXTRA_DATA, data?.let { HashMap(it) })
    }

    companion object {
        const val ACTION = "com.prirero.android.IN_APP_NOTIFICATION"
        const val EXTRA_NAME = "name"
        const val EXTRA_DATA = "data"
    }
}
