package com.prirero.android.push

import android.os.Looper
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.domain.data.model.User
import org.robolectric.Shadows.shadowOf

/** Test input: an activated event as the database stores it. */
fun event(eid: String, pid: String) = PrireRoEvent(
    eid, pid, "$eid$pid", "ACT-$eid", "key-$pid", "", false, false, false, listOf("en"), "", "", "",
    emptyMap(), "https://node.test/", "", "", emptyMap(), emptyMap(), emptyMap(), emptyMap(), User(pid),
    "UTC", "", false, false, emptyMap()
)

/** Runs the main looper until [done] holds (background work hands back to it), at most 10 s. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
