// Stand-in for the PDF SDK (not the SDK): the new page its page dialog hands over; the callers
// (o/performDrag.java, o/requestParentDisallowInterceptTouchEvent.java) only pass it on.
package o;

public final class clearOnPageChangeListeners {
}
