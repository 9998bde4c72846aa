// Stand-in for the numbered text view's source as o/_writeBinary.java reads it: the texts to show
// (write; the view shows the first) and the number each starts after (read; the view counts its
// lines from read[0] + 1). Written from that caller: the given text is the one entry, counted from 1.
package o;

import java.util.Collections;
import java.util.List;

public final class _closeArrayScope {
    public final List<String> write;
    public final int[] read;

    public _closeArrayScope(String text) {
        this.write = Collections.singletonList(text);
        this.read = new int[] {0};
    }
}
