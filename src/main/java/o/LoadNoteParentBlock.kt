/*
 * Coroutine block that runs an app script for a note's parent info, then shows or removes the
 * parent entry in the navigation fragment.
 */
package o

import com.prirero.android.models.AppScriptInfo
import com.prirero.android.notes.NoteNavUi
import com.prirero.android.notes.model.NoteNavDoc
import com.prirero.android.notes.model.NoteParentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadNoteParentBlock(
    private val info: AppScriptInfo,
    private val stream: DataOutputAsStream
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val executor = JsonToken.IconCompatParcelizer()
    // first() waits only for the first emitted value, and a null result skips every UI change
    // below.
    val parentInfo = executor.executeAppScriptFlow<NoteParentInfo>(info).first()
    if (parentInfo != null) {
      DataOutputAsStream.read(parentInfo)
      // When the nav doc hides the session link, the parent entry is removed instead of showing
      // its title and actions.
      if ((stream.navDoc as NoteNavDoc).hideSessionLink()) {
        (stream.navFragment() as NoteNavUi?)!!.removeNoteParent()
      } else {
        (stream.navFragment() as NoteNavUi?)!!.showNoteParent(parentInfo.title, parentInfo.actions)
      }
    }
  }
}
