package o

object `SessionConfig$SessionError` : `DeferrableSurface$SurfaceUnavailableException` {
    override fun `DrawerKt$ModalDrawer$1$2$2$1`.AudioAttributesCompatParcelizer(
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        size: Int
    ): Int = measurable.RemoteActionCompatParcelizer(size)

    override fun `DrawerKt$ModalDrawer$1$2$2$1`.IconCompatParcelizer(
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        size: Int
    ): Int = measurable.write(size)

    /**
     * Both height-taking overrides call the same measurable method, so they return equal results
     * for equal heights.
     */
    override fun `DrawerKt$ModalDrawer$1$2$2$1`.write(
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        height: Int
    ): Int = measurable.read(height)

    override fun `DrawerKt$ModalDrawer$1$2$2$1`.RemoteActionCompatParcelizer(
        measurable: `DrawerKt$ModalDrawer$1$2$6`,
        height: Int
    ): Int = measurable.read(height)

    override fun read(): Boolean = true

    // Fixes the width to the measurable's intrinsic width for the incoming maximum height.
    override fun DrawerValue.write(measurable: `DrawerKt$Scrim$dismissDrawer$1$1`, constraints: Long): Long {
        // The result keeps only this measured width.
        val width = measurable.read(`SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$ItemReceiver`(constraints))
        return `SnapshotStateObserver$applyObserver$1$2`.write.write(width)
    }
}
