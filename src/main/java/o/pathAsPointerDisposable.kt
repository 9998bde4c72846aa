package o

/**
 * Removes the observer on disposal, so lifecycle events stop reaching a discarded web view.
 */
class pathAsPointerDisposable(
  private val lifecycleOwner: `AndroidViewHolder$layoutNode$1$2`,
  private val observer: `AndroidViewHolder$layoutNode$1$5$measure$1`,
) : `MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer {

  override fun write() {
    lifecycleOwner.lifecycle.write(observer)
  }
}
