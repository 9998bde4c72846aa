// Stand-in for a library type that the copy o/SpillSegment.java names as its state, starting at
// AudioAttributesCompatParcelizer; written from that use (the only value the copies show).
package o;

public enum getFocusedChild {
    AudioAttributesCompatParcelizer
}
