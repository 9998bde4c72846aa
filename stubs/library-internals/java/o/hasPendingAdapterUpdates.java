// Stand-in for a library holder type of one type parameter the build doesn't serve; written from the copies' uses (o/getScrollState.java takes it), which call no members of it.
package o;

public interface hasPendingAdapterUpdates<T> {
}
