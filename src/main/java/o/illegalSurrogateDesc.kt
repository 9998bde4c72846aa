package o

/**
 * Sealed: subclasses must be declared in this package and module.
 */
internal sealed class illegalSurrogateDesc
