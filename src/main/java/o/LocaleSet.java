/*
 * Holds an ordered list of distinct locales, keeping a copy of each one and building a
 * comma-separated language-country string alongside the array. equals and hashCode depend only on
 * the array and its order. Two sets holding the same locales in a different order are therefore
 * unequal.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class LocaleSet implements setLastMatrixRecalculationAnimationTime$ui_release {
    private static final Locale PSEUDO_ACCENT = new Locale("en", "XA");
    private static final Locale PSEUDO_BIDI = new Locale("ar", "XB");
    private static final Locale EN_LATN = Locale.forLanguageTag("en-Latn");
    private static final Locale[] EMPTY = {};

    private final String localeString;

    private final java.util.Locale[] localeArray;

    @Override
    public final java.util.Locale AudioAttributesCompatParcelizer(int i) {
        if (i < 0 || i >= localeArray.length) {
            return null;
        }
        return localeArray[i];
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LocaleSet)) return false;
        LocaleSet other = (LocaleSet) obj;
        if (localeArray.length != other.localeArray.length) {
            return false;
        }
        for (int i = 0; i < localeArray.length; i++) {
            if (!localeArray[i].equals(other.localeArray[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same order-sensitive, 31-based hash that List.hashCode gives for non-null elements, so
        // it agrees with equals.
        int i = 1;
        for (java.util.Locale l: localeArray) {
            i = i * 31 + l.hashCode();
        }
        return i;
    }

    /**
     * Uses Locale.toString, so en_US prints as "[en_US]", while localeString holds "en-US".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < localeArray.length; i++) {
            sb.append(localeArray[i]);
            if (i < localeArray.length -1) {
                sb.append(',');
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * A null element throws NullPointerException naming its index. Example: (en_US, fr, en_US)
     * gives the array [en_US, fr] and the string "en-US,fr", while an empty argument list shares
     * the EMPTY array.
     */
    LocaleSet(java.util.Locale... list) {
        if (list.length == 0) {
            localeArray = EMPTY;
            localeString = "";
        } else {
            List localeList = new ArrayList();
            Set set = new HashSet();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.length; i++) {
                java.util.Locale l = list[i];
                if (l == null) {
                    throw new NullPointerException("list[" + i + "] is null");
                }
                // duplicate locales are skipped
                if (!set.contains(l)) {
                    // The duplicate check uses Locale.equals, so equal but distinct objects are
                    // still skipped. The array keeps clones rather than the caller's objects.
                    java.util.Locale loc = (java.util.Locale) l.clone();
                    localeList.add(loc);
                    if (localeList.size() > 1) {
                        sb.append(',');
                    }
                    appendLocale(sb, loc);
                    set.add(loc);
                }
            }
            localeArray = (java.util.Locale[]) localeList.toArray(new java.util.Locale[localeList.size()]);
            localeString = sb.toString();
        }
    }

    /**
     * Writes the language, then "-" and the country only when the country is non-empty; script and
     * variant are left out.
     */
    static void appendLocale(StringBuilder sb, java.util.Locale ll) {
        sb.append(ll.getLanguage());
        String country = ll.getCountry();
        if (country != null && !country.isEmpty()) {
            sb.append('-');
            sb.append(ll.getCountry());
        }
    }

    @Override
    public final Object RemoteActionCompatParcelizer() {
        return null;
    }
}
