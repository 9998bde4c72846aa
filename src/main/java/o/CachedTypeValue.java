/*
 * Renders a value's description and keeps each rendering in a small, softly referenced cache keyed
 * by the formatter's index, so subclasses only supply the uncached text. describe checks the
 * cache, creates it on first use and otherwise calls the subclass; if creating a cache ever
 * throws, the static switch turns caching off for every instance. The spec string holds
 * '-'-separated fields: segment picks one, loadType resolves it to one Class, and getTypes splits
 * it on ':' into several, all through this class's loader.
 */
package o;

import java.lang.ref.SoftReference;
import java.util.StringTokenizer;

abstract class CachedTypeValue implements insertAnnotationIntrospector {
    private static boolean cacheEnabled = true;
    private Cache cache;
    String description;
    int index;
    String label;
    private ClassLoader loader;
    private String spec;
    private Class type;

    protected abstract String RemoteActionCompatParcelizer(NameFormatter nameFormatter);

    interface Cache {
        String get(int i);

        void put(int i, String str);
    }

    CachedTypeValue(int i, String str, Class cls) {
        this.index = -1;
        this.loader = null;
        this.index = i;
        this.description = str;
        this.type = cls;
    }

    /**
     * The first call on an instance always renders, because the cache starts empty. Later calls
     * reuse the slot for the formatter's index, which has to be 0 to 2 because the cache array has
     * three slots.
     */
    final String describe(NameFormatter nameFormatter) {
        String str;
        if (cacheEnabled) {
            Cache currentCache = this.cache;
            if (currentCache != null) {
                str = currentCache.get(nameFormatter.index);
            } else {
                try {
                    this.cache = new SoftCache();
                } catch (Throwable th) {
                    cacheEnabled = false;
                }
                str = null;
            }
        } else {
            str = null;
        }
        if (str == null) {
            str = RemoteActionCompatParcelizer(nameFormatter);
        }
        if (cacheEnabled) {
            this.cache.put(nameFormatter.index, str);
        }
        return str;
    }

    public final String toString() {
        return describe(NameFormatter.alternateInstance);
    }

    /**
     * Returns the type given to the constructor. When that was null, it resolves the class named
     * by field 2 of spec once and keeps it.
     */
    public final Class AudioAttributesCompatParcelizer() {
        if (this.type == null) {
            this.type = loadType(2);
        }
        return this.type;
    }

    /**
     * Fields are counted from 0. With spec "a-b-c" and i=1, the start moves past the first '-' to
     * 2 and the end stops at the next '-' at 3, giving "b". With i=2 no further '-' is found, so
     * the end becomes the length and the result is "c".
     */
    final String segment(int i) {
        int indexOf = this.spec.indexOf(45);
        int i2 = 0;
        while (i > 0) {
            i2 = indexOf + 1;
            indexOf = this.spec.indexOf(45, i2);
            i--;
        }
        int indexOf2 = indexOf == -1 ? this.spec.length() : indexOf;
        String str = this.spec;
        return str.substring(i2, indexOf2);
    }

    final Class loadType(int i) {
        String segment = segment(i);
        if (this.loader == null) {
            this.loader = getClass().getClassLoader();
        }
        return getMapperVersion.resolveClass(segment, this.loader);
    }

    final Class[] getTypes(int i) {
        String segment = segment(i);
        StringTokenizer stringTokenizer = new StringTokenizer(segment, ":");
        int countTokens = stringTokenizer.countTokens();
        Class[] clsArr = new Class[countTokens];
        for (int i2 = 0; i2 < countTokens; i2++) {
            String nextToken = stringTokenizer.nextToken();
            if (this.loader == null) {
                this.loader = getClass().getClassLoader();
            }
            clsArr[i2] = getMapperVersion.resolveClass(nextToken, this.loader);
        }
        return clsArr;
    }

    /**
     * A soft reference lets the collector drop the cached strings under memory pressure. get then
     * reports a miss, and put starts a new empty array, which loses the other slots.
     */
    static final class SoftCache implements Cache {
        private SoftReference ref;

        public SoftCache() {
            this.ref = new SoftReference(new String[3]);
        }

        @Override // o.CachedTypeValue.Cache
        public final String get(int i) {
            String[] strArr = (String[]) this.ref.get();
            if (strArr == null) {
                return null;
            }
            return strArr[i];
        }

        @Override // o.CachedTypeValue.Cache
        public final void put(int i, String str) {
            String[] strArr = (String[]) this.ref.get();
            if (strArr == null) {
                strArr = new String[3];
                this.ref = new SoftReference(strArr);
            }
            strArr[i] = str;
        }
    }
}
