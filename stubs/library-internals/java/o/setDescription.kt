// Stand-in for a library type that the copies only name (a parameter of Resumable.awaitResult); written from that use.
package o

class setDescription
