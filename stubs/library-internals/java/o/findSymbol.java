// Stand-in for a library type that the copy o/SpillSegment.java only names (the items it lists);
// written from that use.
package o;

public class findSymbol {
}
