// Stand-in for a library state holder, written from o/TransitionUpdateOpacityAction.kt: it shows a
// current value, a list of entries that can be removed by predicate, and an optional scope that is
// told after a removal. Only the shape the copy reads; no behaviour.
package o

interface `SpringEstimationKt$estimateCriticallyDamped$fnPrime$1`<T> {
    val RemoteActionCompatParcelizer: T

    val AudioAttributesCompatParcelizer: MutableIterable<Any?>

    val IconCompatParcelizer: Scope?

    /** The scope told after entries were removed. */
    interface Scope {
        fun read()
    }
}

/**
 * Removal by predicate for predicates written as kotlin.jvm.functions.Function1 classes (as
 * o/TransitionUpdateOpacityPredicate.kt is), which the compiler does not take for a function type:
 * hands on to the standard library's removeAll.
 */
fun <T> MutableIterable<T>.removeAll(predicate: kotlin.jvm.functions.Function1<T, Boolean>): Boolean {
    val test: (T) -> Boolean = { predicate.invoke(it) }
    return removeAll(test)
}
