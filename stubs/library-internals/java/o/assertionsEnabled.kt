// Stands in for kotlinx.coroutines' assertion switch (internal in the library), as o/EmptyValues.kt calls
// it: whether the JVM runs this package's assertions.
package o

fun assertionsEnabled(): Boolean = Marker::class.java.desiredAssertionStatus()
