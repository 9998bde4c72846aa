// Stand-in for the media-file library's base box as the o/ copies name it; written from the copies' uses
// (o/withLoadStateFooter.java extends it, passing the box's four-letter type).
package o;

public abstract class isFocusedChildVisibleAfterScrolling {
    protected final String type;

    protected isFocusedChildVisibleAfterScrolling(String type) {
        this.type = type;
    }
}
