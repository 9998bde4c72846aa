/*
 * Describes an action that hides or shows its targets, and resolves those targets in a document
 * into annotations. The companion read first returns any list stored through setAnnotations.
 * Otherwise it matches named targets against form element names and gathers unnamed targets as
 * annotation references, fetched in one provider call. Either way the list is emitted as a
 * single-item Observable. Equality and hash use only the hide flag and the targets.
 */
package o

import android.text.TextUtils
import com.pspdfkit.annotations.actions.ActionType
import com.pspdfkit.internal.uf
import com.pspdfkit.internal.v1
import io.reactivex.Observable
import java.util.Objects

/**
 * Action used to hide or show target form fields and/or annotations.
 *
 * @param shouldHide: whether targets should be hidden or shown
 * @param targets: list of fields or annotations to hide or show
 */
class HideAction(
    val targets: List<v1>,
    val shouldHide: Boolean,
    list: List<StaggeredGridLayoutManager>
) : StaggeredGridLayoutManager(list) {

    // Resolved targets; once set, lookups return it directly.
    private var annotations: MutableList<PdfAnnotation>? = null

    private fun read(parcelable: PdfDocument): Observable<MutableList<PdfAnnotation>> {
        // Reads the stored list under the instance lock; a list supplied through setAnnotations
        // skips all lookup work.
        var value: MutableList<PdfAnnotation>? = synchronized(this) {
            annotations
        }

        if (value != null) {
            return Observable.just(value)
        }

        // A set keeps an annotation reached by several targets, or by both name and reference,
        // only once. The returned order follows the set, not the targets.
        val annotationSet: MutableSet<PdfAnnotation> = HashSet(targets.size)
        // When this is false, named targets are skipped and add nothing to the result.
        val formsEnabled = uf.j().i()
        val annotationReferences: MutableSet<Int> = HashSet(targets.size)

        // Named targets are matched against form fields, unnamed ones are looked up as annotations.
        for (target in this.targets) {
            val targetName: String? = target.a()
            // A null or empty name sends the target's c() value to the reference lookup instead.
            if (TextUtils.isEmpty(targetName)) {
                annotationReferences.add(target.c())
            } else if (formsEnabled) {
                for (formElement in parcelable.formProvider.formElements()) {
                    // Any of four names matching, ignoring case, selects the element; e.g. target
                    // 'total' matches a field whose full name is 'TOTAL'.
                    if (formElement.field().name.equals(targetName, ignoreCase = true)
                        || formElement.field().fullName.equals(targetName, ignoreCase = true)
                        || formElement.alternateName().equals(targetName, ignoreCase = true)
                        || formElement.mappingName().equals(targetName, ignoreCase = true)
                    ) {
                        annotationSet.add(formElement.annotation)
                    }
                }
            }
        }

        // Avoids the provider call when no target used a reference.
        if (!annotationReferences.isEmpty()) {
            annotationSet.addAll(parcelable.annotationProvider.getAnnotations(annotationReferences))
        }

        // Copies into a new mutable list that is separate from the set.
        val annotationList: MutableList<PdfAnnotation> = ArrayList(annotationSet)
        return Observable.just(annotationList)
    }

    override fun type() = ActionType.HIDE

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is HideAction -> false
            else -> shouldHide == other.shouldHide && targets == other.targets
        }
    }

    /**
     * Like equals, this ignores the stored annotation list.
     */
    override fun hashCode(): Int = Objects.hash(shouldHide, targets)

    override fun toString(): String = "HideAction{shouldHide=${shouldHide}, targets=${targets}}"

    companion object {
        /**
         * Replaces the stored list; null makes the next read resolve from the document again.
         */
        @JvmStatic
        fun setAnnotations(action: HideAction, annotations: MutableList<PdfAnnotation>?) {
            action.annotations = annotations
        }

        @JvmStatic
        fun read(action: HideAction, parcelable: PdfDocument): Observable<MutableList<PdfAnnotation>> {
            return action.read(parcelable)
        }
    }
}
