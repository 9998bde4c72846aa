// Stand-in for a library type the build doesn't serve; written from the copies' uses (o/setSpanCount.java takes it), which call no members of it.
package o;

public interface assignSpans {
}
