/*
 * Holds the NoteParentInfo type for Jackson's generic conversion calls.
 */
package o

import com.prirero.android.notes.model.NoteParentInfo

class NoteParentInfoTypeReference : com.fasterxml.jackson.core.type.TypeReference<NoteParentInfo>()
