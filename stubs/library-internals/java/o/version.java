// Stand-in for the PDF SDK's document editing manager as o/DocumentPageEditor.java names it (type only).
package o;

public interface version {
}
