// Stand-in for a library type the build doesn't serve; written from the copies' uses (o/getDecoratedBoundsWithMargins.java returns it), which call no members of it.
package o;

public interface getChildViewHolder {
}
