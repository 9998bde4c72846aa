/*
 * Jackson type token for converting data into a List of Question.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.ui.virtualsessions.model.Question

class ParseEscapedNameQuestionListType : TypeReference<List<Question>>() {
}
