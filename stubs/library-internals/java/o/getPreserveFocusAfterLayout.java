// Stand-in for the encoder library's object-encoder context, a library part the build doesn't serve;
// written from the copies' uses (o/getNanoTime.java names it as o.getOnFlingListener's context type), which call no members of it.
package o;

public interface getPreserveFocusAfterLayout {
}
