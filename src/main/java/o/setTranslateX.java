package o;

/** Options for saving a document. */
public class setTranslateX {
}
