package o;

/**
 * Marker interface that ItemSetProvider extends with getItems.
 */
public interface ItemSource {
}
