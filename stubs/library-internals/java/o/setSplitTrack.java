// Stand-in for the card view library's package-private view delegate, written from the copies'
// calls: o/setShowText.java only passes it to its operations, so it declares nothing.
package o;

public interface setSplitTrack {
}
