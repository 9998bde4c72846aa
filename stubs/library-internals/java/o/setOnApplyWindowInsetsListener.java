// Stand-in for a library iterator over the values of an int array, written from its copy
// o/markState.java, which makes one over {0}.
package o;

import java.util.NoSuchElementException;

public final class setOnApplyWindowInsetsListener extends setLayoutTransition.IconCompatParcelizer {
    private final int[] values;
    private int index;

    public setOnApplyWindowInsetsListener(int[] values) {
        this.values = values;
    }

    @Override
    public int AudioAttributesCompatParcelizer() {
        if (index >= values.length) {
            throw new NoSuchElementException();
        }
        return values[index++];
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }
}
