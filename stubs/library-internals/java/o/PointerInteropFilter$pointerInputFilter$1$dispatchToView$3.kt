// Stand-in for the holder of two view tag ids that o/UpdateBlock.kt's setUpdateBlock.TagUpdate runnable
// reads (-1 marks an unset id): fields set by the constructor, nothing more.
package o

class `PointerInteropFilter$pointerInputFilter$1$dispatchToView$3`(
    @JvmField val AudioAttributesCompatParcelizer: Int,
    @JvmField val write_3: Int,
)
