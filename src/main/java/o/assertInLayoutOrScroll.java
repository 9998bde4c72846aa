/*
 * Singleton comparator that casts both arguments to findChildViewUnder.write and orders them by
 * the compareTo of their write() values; the private constructor leaves read as the only instance.
 */
package o;

import java.util.Comparator;

public final class assertInLayoutOrScroll implements Comparator {
    public static final assertInLayoutOrScroll read = new assertInLayoutOrScroll();

    @Override
    public final int compare(Object obj, Object obj2) {
        findChildViewUnder.write first = (findChildViewUnder.write) obj;
        findChildViewUnder.write second = (findChildViewUnder.write) obj2;
        return first.write().compareTo(second.write());
    }

    private assertInLayoutOrScroll() {
    }
}
