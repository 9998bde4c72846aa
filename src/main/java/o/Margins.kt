/*
 * Indexed float values with size, copy and reset; the private constructor limits subclasses to
 * ones declared inside it.
 */
package o

abstract class Margins private constructor() {
    abstract fun get(index: Int): Float

    abstract fun set(index: Int, value: Float)

    abstract fun size(): Int

    abstract fun copy(): Margins

    abstract fun reset()
}
