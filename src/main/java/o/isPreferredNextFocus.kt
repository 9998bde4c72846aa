package o

/**
 * The listener a treeToValue holds until one is set: it passes nothing on (EventListFilterLayout's
 * Subscriber keeps the events in the meantime).
 */
class isPreferredNextFocus : onPointerUp {
    override fun RemoteActionCompatParcelizer(p0: predictiveItemAnimationsEnabled) {}
}
