// Stand-in for a view-layout base interface, a library part the build doesn't serve;
// written from the copies' uses (o/ViewLayoutCallback.java extends it), which call no members of it.
package o;

public interface CompositionLocalsKt$LocalAutofill$1 {
}
