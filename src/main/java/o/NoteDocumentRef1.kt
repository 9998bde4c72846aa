/*
 * Subclassing TypeReference keeps NoteDocument readable as a generic supertype for Jackson.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument

class NoteDocumentRef1 : TypeReference<NoteDocument>()
