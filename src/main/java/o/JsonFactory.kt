/*
 * Declares an empty internal marker interface with no members to implement.
 */
package o

internal interface JsonFactoryMarker {

}
