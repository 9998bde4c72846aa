// Stand-in for the numbered text view's line table as o/_writeBinary.java fills it on each draw:
// per layout line, whether it starts a paragraph (read) and the number shown for it (write).
package o;

public final class UTF8StreamJsonParser {
    public boolean[] read;
    public int[] write;
}
