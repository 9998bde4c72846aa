// Stand-in for a library type that the copies only name (IntrinsicSize extends its Listener); written from that use.
package o

class HorizontalMaxHeight {
    interface Listener
}
