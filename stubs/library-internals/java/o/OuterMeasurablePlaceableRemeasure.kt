// Stand-in for a library type that the copies only name (a parameter of StaticLayoutProvider.read); written from that use.
package o

class OuterMeasurablePlaceableRemeasure
