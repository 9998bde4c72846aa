// Stand-in for a library type that the copy o/instantiate.java only names (the value its two
// runnables hold); written from that use.
package o;

public interface onHasView {
}
