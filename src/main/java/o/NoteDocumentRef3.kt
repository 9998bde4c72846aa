/*
 * Subclassing TypeReference keeps NoteDocument available to Jackson at runtime.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument

class NoteDocumentRef3 : TypeReference<NoteDocument>()
