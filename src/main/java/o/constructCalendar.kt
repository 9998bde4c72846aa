/*
 * Declares an abstract base over findRootValueDeserializer with no members of its own.
 */
package o

abstract class constructCalendar: findRootValueDeserializer() {
}
