/*
 * Wraps exactly one of an annotation or a form element, leaving the other null, so either can act
 * as a key. Equality and hash depend on whichever one it holds.
 */
package o

import com.pspdfkit.internal.ik
import java.util.Objects
import o.isRecyclable as PdfAnnotation

class ElementKey {
    val formElement: FormElement?
    val annotation: PdfAnnotation?

    constructor(annotation: PdfAnnotation) {
        ik.a(annotation, "annotation")
        this.annotation = annotation
        this.formElement = null
    }

    constructor(formElement: FormElement) {
        ik.a(formElement, "formElement")
        this.formElement = formElement
        this.annotation = null
    }


    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ElementKey -> false
            else -> annotation == other.annotation && formElement == other.formElement
        }
    }

    /**
     * Hashing both fields matches equals, which compares both fields.
     */
    override fun hashCode(): Int = Objects.hash(annotation, formElement)
}
