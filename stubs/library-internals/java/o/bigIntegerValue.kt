// Stand-in for a library base class that the copies only name (a supertype, and its write as a parameter of Resumable.suspendOn); written from those uses.
package o

abstract class bigIntegerValue {
    interface write
}
