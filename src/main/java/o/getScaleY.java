/*
 * A bookmark-like value keyed by the string in read: the public constructor takes a page and gets
 * that string from uf.v(), the package constructor takes all four values. Equality and hash use
 * only that key, while ordering uses the sort key in IconCompatParcelizer when both sides have one
 * and otherwise the page in write. The getters and the comparison lock on the instance.
 */
package o;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.tk;
import com.pspdfkit.internal.uf;

public class getScaleY implements Comparable {

    public interface RemoteActionCompatParcelizer {
        void read();
    }

    public final String read;

    public Integer IconCompatParcelizer;
    public String RemoteActionCompatParcelizer = null;
    public final Integer write;
    public boolean AudioAttributesCompatParcelizer = false;

    public RemoteActionCompatParcelizer AudioAttributesImplApi21Parcelizer = null;

    public getScaleY(int targetPage) {
        this.write = targetPage;
        this.read = ((tk) uf.v()).a();
    }

    public int compareTo(Object object) {
        return compareBookmarks((getScaleY) object);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof getScaleY)) return false;

        getScaleY other = (getScaleY) o;

        // Name, page and sort key are ignored, so two instances with one key are equal even if
        // their pages differ.
        return read.equals(other.read);
    }

    @Override
    public int hashCode() {
        return read.hashCode();
    }

    @Override
    public String toString() {
        String string;

        synchronized (this) {
            string = "Bookmark{" + "uuid='" + read + '\'' + ", page=" + write + ", name='" + RemoteActionCompatParcelizer + '\'' + ", sortKey=" +
                    IconCompatParcelizer + '}';
        }

        return string;
    }

    public final String IconCompatParcelizer() {
        synchronized (this) {
            return RemoteActionCompatParcelizer;
        }
    }

    public final Integer AudioAttributesCompatParcelizer() {
        synchronized (this) {
            return IconCompatParcelizer;
        }
    }

    public final boolean write() {
        synchronized (this) {
            return AudioAttributesCompatParcelizer;
        }
    }

    private int compareBookmarks(getScaleY bookmark) {
        synchronized (this) {
            // A null argument compares as equal rather than throwing.
            if (bookmark == null) return 0;

            // Example: sort keys 2 and 5 give a negative result; if either sort key is null, pages
            // 7 and 3 are compared instead, giving a positive one.
            if (IconCompatParcelizer != null && bookmark.AudioAttributesCompatParcelizer() != null) {
                return IconCompatParcelizer.compareTo(bookmark.AudioAttributesCompatParcelizer());
            } else if (write != null && bookmark.write != null) {
                return write.compareTo(bookmark.write);
            } else {
                // Only reachable when a page is null, which the package constructor allows.
                return 0;
            }
        }
    }

    getScaleY(String uuid, String name, Integer page, Integer sortKey) {
        ik.a((Object) uuid, "uuid");
        this.read = uuid;
        this.RemoteActionCompatParcelizer = name;
        this.write = page;
        this.IconCompatParcelizer = sortKey;
    }
}
