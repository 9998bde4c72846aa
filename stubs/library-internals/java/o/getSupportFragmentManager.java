// Stand-in for the desugared stream library's collector interface, a library part the build doesn't serve;
// written from the copies' uses (o/dispatchFragmentsOnCreateView.java implements it), which call no members of it.
package o;

public interface getSupportFragmentManager<T, A, R> {
}
