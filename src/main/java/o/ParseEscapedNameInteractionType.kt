/*
 * Jackson type token that lets convertValue produce an Interaction.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.ui.virtualsessions.model.Interaction

class ParseEscapedNameInteractionType : TypeReference<Interaction>() {
}
