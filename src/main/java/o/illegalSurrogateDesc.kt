/*
 * Empty sealed base type, so its subclasses form a closed set.
 */
package o

sealed class illegalSurrogateDesc
