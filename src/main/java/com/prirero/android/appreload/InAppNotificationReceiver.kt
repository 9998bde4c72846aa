package com.prirero.android.appreload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.prirero.android.appreload.intents.InAppNotificationIntent

/**
 * Shows each in-app notification broadcast as a banner in [container]: its data's title and
 * body, or else its name. A tap or five seconds remove it.
 */
class InAppNotificationReceiver(private val container: ViewGroup) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.getSerializableExtra(InAppNotificationIntent.EXTRA_DATA) as? Map<*, *>
        val text = listOfNotNull(data?.get("title"), data?.get("body")).joinToString("\n")
            .ifEmpty { intent.getStringExtra(InAppNotificationIntent.EXTRA_NAME) ?: return }
        val banner = TextView(container.context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            setPadding(32, 24, 32, 24)
            setOnClickListener { container.removeView(it) }
        }
        container.addView(banner)
        banner.postDelayed({ container.removeView(banner) }, 5000)
    }
}
