// Stand-in for a library supertype that the copies only name (DatabindException extends it); written from that use.
package o

interface ValueSource
