// Stand-in for a PDF SDK interface that the document editor copy (o/DocumentPageEditor.java) only extends.
package o;

public interface setCodec {
}
