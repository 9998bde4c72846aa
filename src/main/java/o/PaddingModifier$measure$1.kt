/*
 * Declares one no-argument check that returns a boolean to implementers.
 */
package o

interface `PaddingModifier$measure$1` {
    fun IconCompatParcelizer(): Boolean
}
