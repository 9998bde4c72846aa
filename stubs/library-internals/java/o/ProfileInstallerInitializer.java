// Stand-in for the transport runtime's event store settings type, as o/animateAddImpl.java names it
// (used only as a type there).
package o;

public interface ProfileInstallerInitializer {
}
