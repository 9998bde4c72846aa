// Stand-in for a library type that the copies only name (the value a ValueHolder wraps); written from that use.
package o

class BufferedValue
