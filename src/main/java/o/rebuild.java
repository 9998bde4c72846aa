package o;

/** The controller of an annotation inspector, bound to the mode it edits. */
public interface rebuild {
}
