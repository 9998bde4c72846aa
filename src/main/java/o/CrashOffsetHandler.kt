/*
 * Handles an event by looking in its JSON for a crash entry, under "clx" first and then "crash",
 * with one cookie shared by both lookups. If an entry is found, it builds an offset and a
 * millisecond time from the event's source. It then stores both on the cookie and on the held
 * value while holding that value's lock. If neither key gives an entry, nothing is stored.
 */
package o

import com.prirero.android.helpers.CouchTyper
import java.util.concurrent.TimeUnit

/**
 * A crash-report session piece that stood inside ChatViewModel.kt: it copies a stored crash's
 * offset and time ("clx", else "crash") into the running session.
 */
class CrashOffsetHandler(private val value: treeToValue) :
isNestedScrollingEnabled.read {
  override fun read(event: offsetPositionRecordsForRemove) {
      val existingCrash = value
      hasUpdatedView.RemoteActionCompatParcelizer()
      val json = event.AudioAttributesCompatParcelizer() as offsetPosition
      val source = DataFormatDetector.AudioAttributesCompatParcelizer(json)

      val cookie = CouchTyper()

      var crashJson = json.AudioAttributesCompatParcelizer("clx", cookie)
      if (crashJson == null) {
        hasUpdatedView.RemoteActionCompatParcelizer()
        crashJson = json.AudioAttributesCompatParcelizer("crash", cookie)
        if (crashJson != null) hasUpdatedView.RemoteActionCompatParcelizer()
      }

      if (crashJson != null) {
        hasUpdatedView.RemoteActionCompatParcelizer()

        val offset = contentOffset()
        val instant =
            _nextToken2(
                source,
                TimeUnit.MILLISECONDS
            )

        // The lock keeps the loop and the four writes together. Each element of the held value's
        // write list is assigned to the offset in turn, so only the last one remains.
        synchronized(existingCrash) {
          existingCrash.write.forEach {
            offset.IconCompatParcelizer =
                it
            hasUpdatedView.RemoteActionCompatParcelizer()
          }

          cookie.IconCompatParcelizer =
              offset
          cookie.AudioAttributesCompatParcelizer =
              instant

          existingCrash.AudioAttributesCompatParcelizer =
              offset
          existingCrash.read =
              instant
        }

      } else {
        hasUpdatedView.RemoteActionCompatParcelizer()
      }
  }
}
