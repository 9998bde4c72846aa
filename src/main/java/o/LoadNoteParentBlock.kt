package o

import com.prirero.android.models.AppScriptInfo
import com.prirero.android.notes.NoteNavUi
import com.prirero.android.notes.model.NoteNavDoc
import com.prirero.android.notes.model.NoteParentInfo

class LoadNoteParentBlock(
    private val info: AppScriptInfo,
    private val stream: DataOutputAsStream
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val executor = JsonToken.executor()
    val parentInfo = executor.executeAppScriptFlow<NoteParentInfo>(info).first()
    // Without parent info the UI is left untouched: nothing is removed or shown.
    if (parentInfo != null) {
      DataOutputAsStream.handleParentInfo(parentInfo)
      // hideSessionLink wins over a found parent. Both casts assume a NoteNavDoc and a non-null
      // NoteNavUi.
      if ((stream.doc as NoteNavDoc).hideSessionLink()) {
        (stream.ui as NoteNavUi?)!!.removeNoteParent()
      } else {
        (stream.ui as NoteNavUi?)!!.showNoteParent(parentInfo.title, parentInfo.actions)
      }
    }
  }
}
