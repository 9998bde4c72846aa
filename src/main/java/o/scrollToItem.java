package o;

/** The file embedded in a file annotation. */
public interface scrollToItem {
}
