// Stand-in for a library state holder, written from the copies: a predicate compares its RemoteActionCompatParcelizer with a value.
package o

interface `SpringEstimationKt$estimateOverDamped$fnPrime$1`<T> {
    val RemoteActionCompatParcelizer: T
}
