// Stand-in for a library interface the build doesn't serve; written from the copies' uses (o/postOnAnimation.java extends it), which call no members of it.
package o;

public interface onAdapterChanged {
}
