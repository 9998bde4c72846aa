/*
 * Captures the NoteDocument type so that Jackson can deserialize into it.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument

class NoteDocumentTypeReference: TypeReference<NoteDocument>()
