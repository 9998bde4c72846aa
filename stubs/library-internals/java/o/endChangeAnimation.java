// Stand-in for the transport runtime's database schema helper type, as o/animateAddImpl.java names
// it (used only as a type there).
package o;

public interface endChangeAnimation {
}
