// Stand-in for a library iterator over a range of ints, first and last included, written from its
// copy o/markState.java, which makes one over 0..n-1 for n values.
package o;

import java.util.NoSuchElementException;

public final class supportStartPostponedEnterTransition extends setLayoutTransition.IconCompatParcelizer {
    private final int last;
    private int next;

    public supportStartPostponedEnterTransition(int first, int last) {
        this.next = first;
        this.last = last;
    }

    @Override
    public int AudioAttributesCompatParcelizer() {
        if (next > last) {
            throw new NoSuchElementException();
        }
        return next++;
    }

    @Override
    public boolean hasNext() {
        return next <= last;
    }
}
