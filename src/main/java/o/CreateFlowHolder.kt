/*
 * Holds one shared Read instance, built once with a byte argument.
 */
package o

class CreateFlowHolder() {

    class Read private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        @JvmField
        val read = Read(0)
    }
}
