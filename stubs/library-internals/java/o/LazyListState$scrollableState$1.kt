// Stand-in for a library type that the copies only name (FingerprintHost.create takes an array of its parts); written from that use.
package o

class `LazyListState$scrollableState$1` {
    interface AudioAttributesCompatParcelizer
}
