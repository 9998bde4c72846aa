// Stand-in for the aspect runtime's join point implementation as o/getMapperVersion.java (the
// runtime's factory copy) builds it: a holder of the static part and the object it is given.
package o;

public class setClassIntrospector implements getOwner {
    public final getOwner.RemoteActionCompatParcelizer staticPart;
    public final Object target;

    public setClassIntrospector(getOwner.RemoteActionCompatParcelizer staticPart, Object target) {
        this.staticPart = staticPart;
        this.target = target;
    }
}
