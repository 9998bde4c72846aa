/*
 * ItemSource extension that returns its items as a Set of Item.
 */
package o;

import java.util.Set;

public interface ItemSetProvider extends ItemSource {
    Set<Item> getItems();
}
