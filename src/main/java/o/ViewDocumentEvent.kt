/*
 * Declares a "view" event for a NavDoc that takes doNotTrack from its analyticParams and
 * serializes navtype as fp_type. It also nests CrashlyticsDirectory, which returns a hidden
 * crashlytics folder under the app's files directory.
 */
package o

import android.content.Context
import com.fasterxml.jackson.annotation.JsonProperty
import com.prirero.android.models.navdoc.NavDoc
import com.prirero.android.utils.analytics.events.PrireRoAnalyticsEvent
import java.io.File

class ViewDocumentEvent(navDoc: NavDoc) : PrireRoAnalyticsEvent("view", navDoc.id, doNotTrack = isDoNotTrack(navDoc)) {
	
	companion object {
		/**
		 * Only a real Boolean counts: a missing entry or the String "true" gives false.
		 */
		private fun isDoNotTrack(doc: NavDoc): Boolean {
			(doc.analyticParams?.get("do_not_track") as? Boolean)?.let {
				return it
			}
			return false
		}
	}
	
	@JsonProperty("fp_type")
	private val fpType: String = navDoc.navtype
	
	class CrashlyticsDirectory (private val context: Context) : getChildDrawingOrder {
		override fun RemoteActionCompatParcelizer(): File? {
			val crashFilesDirectory = File(context.filesDir, ".com.google.firebase.crashlytics")
			// An existing or newly created folder is returned; if it cannot be created,
			// hasUpdatedView.RemoteActionCompatParcelizer() is called and null returned.
			return if (crashFilesDirectory.exists() || crashFilesDirectory.mkdirs()) {
				crashFilesDirectory
			} else {
				hasUpdatedView.RemoteActionCompatParcelizer()
				null
			}
		}
		
		/**
		 * Returns the path without creating the folder.
		 */
		override fun write() = File(context.filesDir, ".com.google.firebase.crashlytics").path
	}
}
