package o;

/**
 * Identity function: it returns its argument unchanged, including null.
 */
public final class dispatchFragmentsOnCreateView$2 implements onPrepareOptionsPanel {
    public final Object apply(Object value) {
        return value;
    }
}
