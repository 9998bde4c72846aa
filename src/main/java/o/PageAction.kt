package o

import java.util.Collections
import java.util.Objects
import io.reactivex.Maybe
import o.CustomVersionedParcelable as PdfDocument
import o.isRecyclable as PdfAnnotation

/**
 * An action holding a single index that is used to look up its target annotation.
 * @param pageIndex: The index held by this action
 */
abstract class PageAction(private val pageIndex: Int, list: List<StaggeredGridLayoutManager>) : StaggeredGridLayoutManager(list) {
    /**
     * Matches any PageAction with the same index, even one of a different subclass.
     */
    override fun equals(other: Any?): Boolean
    {
        return when {
            this === other -> true
            other !is PageAction -> false
            else -> pageIndex == other.pageIndex
        }
    }

    /**
     * Uses only the index, so it stays consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(pageIndex)

    /**
     * Returns the index held by this action
     */
    fun index() = pageIndex

    /**
     * Retrieves a [Maybe] of the first annotation found for this action's index.
     * If there is none, the [Maybe] will complete without value.
     */
    fun annotations(parcelable: PdfDocument): Maybe<PdfAnnotation> {
        // Asks for a one-element index list, flattens the returned lists and keeps the first
        // annotation. If nothing is found, the Maybe completes empty.
        return parcelable.annotationProvider.getAnnotationsAsync(Collections.singletonList(pageIndex)).flatMapIterable { it }.firstElement()
    }
}
