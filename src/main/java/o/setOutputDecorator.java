package o;

/** The controller of a special mode of a PDF fragment (annotation creation, editing, text selection). */
public interface setOutputDecorator {
    /** Leaves the mode. */
    void exitActiveMode();
}
