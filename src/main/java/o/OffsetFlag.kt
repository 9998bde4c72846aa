package o

/**
 * Read and write access to a single boolean flag.
 */
interface `OffsetKt$offset$$inlined$debugInspectorInfo$1` {
    /**
     * Setter and getter share a name, told apart only by the parameter.
     */
    fun IconCompatParcelizer(flag: Boolean)

    fun IconCompatParcelizer(): Boolean
}
