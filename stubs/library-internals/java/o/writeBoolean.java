// Stand-in for the PDF SDK's document editing change (what undo and redo hand back) as
// o/DocumentPageEditor.java names it (type only).
package o;

public class writeBoolean {
}
