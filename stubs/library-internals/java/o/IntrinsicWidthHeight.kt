// Stand-in for two Compose UI classes that o/IntrinsicMinMax.kt names inside one holder: the scroll-axis range its
// min/max specs are typed with, and a reader it creates and keeps without calling. Both are used only as types there.
package o

class IntrinsicWidthHeight {
    /** A scroll axis's range, as the scope's two specs are typed. */
    class RemoteActionCompatParcelizer

    /** Made by the scope's view state; nothing reads it. */
    class Reader
}
