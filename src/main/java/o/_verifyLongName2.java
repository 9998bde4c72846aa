package o;

public final class _verifyLongName2 extends PageFetcher$injectRemoteEvents$1$2 implements Cloneable {
    /**
     * Both methods narrow the superclass result to this type; any other type would throw
     * ClassCastException.
     */
    public final _verifyLongName2 write(PageFetcher$flow$1$2$1<?> value) {
        return (_verifyLongName2) super.IconCompatParcelizer(value);
    }

    public final Object clone() throws CloneNotSupportedException {
        return (_verifyLongName2) super.RemoteActionCompatParcelizer();
    }
}
