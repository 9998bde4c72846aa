// Stand-in for a library iterator of int values, written from its copy o/markState.java, which
// subclasses it (an exhausted one) and reads it through hasNext and the next value.
package o;

public final class setLayoutTransition {
    private setLayoutTransition() {
    }

    public abstract static class IconCompatParcelizer {
        /** The next value; call only while hasNext() is true. */
        public abstract int AudioAttributesCompatParcelizer();

        public abstract boolean hasNext();
    }
}
