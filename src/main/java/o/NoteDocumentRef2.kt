/*
 * An anonymous-free subclass lets Jackson read the NoteDocument type argument.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.notes.model.NoteDocument

class NoteDocumentRef2 : TypeReference<NoteDocument>()
