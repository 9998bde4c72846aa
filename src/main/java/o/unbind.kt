package o

object unbind : getLifecycleOwner {
    override fun `IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.RemoteActionCompatParcelizer(
            weight: Float,
            fill: Boolean
    ): `IntrinsicMeasureBlocks$HorizontalMaxHeight$1` {
        // Inspector details are only recorded when inspection is enabled
        val inspectorInfo: `AlignmentLineKt$FirstBaseline$1`.() -> Unit =
                if (`TextKt$Text$2`.AudioAttributesCompatParcelizer()) {
                    {
                        this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(
                                `TouchTargetKt$minimumTouchTargetSize$2`("weight", 1.0f))
                        this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(
                                `TouchTargetKt$minimumTouchTargetSize$2`("fill", true))
                    }
                } else {
                    `TextKt$Text$2`.IconCompatParcelizer()
                }
        return this.RemoteActionCompatParcelizer(`SurfaceConfig$ConfigSize`(1.0f, true, inspectorInfo))
    }
}
