package o;

/** The controller of annotation selection in a PDF fragment. */
public interface isEnabled {
}
