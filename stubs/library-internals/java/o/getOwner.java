// Stand-in for the aspect runtime's join point (and its nested static part) as o/getMapperVersion.java
// (the runtime's factory copy) names them: used there only as types, so both are empty.
package o;

public interface getOwner {
    /** The join point's static part, handed to the factory's join-point makers. */
    interface RemoteActionCompatParcelizer {
    }
}
