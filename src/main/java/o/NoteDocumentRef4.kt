/*
 * The subclass carries NoteDocument as its generic supertype for Jackson deserialization.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument

class NoteDocumentRef4 : TypeReference<NoteDocument>()
