// Stand-in for the desugared function library's two-argument consumer interface, a library part the build doesn't serve;
// written from the copies' uses (o/dispatchFragmentsOnCreateView.java holds one), which call no members of it.
package o;

public interface onPreparePanel<T, U> {
}
