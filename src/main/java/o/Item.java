/*
 * Empty final class used as the element type of ItemSetProvider sets.
 */
package o;

public final class Item {
    public Item() {
    }
}
