/*
 * Holds the flags that decide how class names are written, plus the cache slot index that
 * CachedTypeValue uses. Two shared presets fill slots 0 and 1. formatClass renders one class, and
 * the list method joins several.
 */
package o;

final class NameFormatter {
    private static NameFormatter defaultInstance = new NameFormatter();
    static NameFormatter alternateInstance = new NameFormatter();
    boolean fullNames = true;
    int index;
    boolean nested;
    boolean shortNames;
    boolean simpleNames = true;

    static {
        defaultInstance.simpleNames = true;
        defaultInstance.fullNames = false;
        defaultInstance.shortNames = false;
        defaultInstance.nested = true;
        defaultInstance.index = 0;
        alternateInstance.simpleNames = true;
        alternateInstance.fullNames = true;
        alternateInstance.shortNames = false;
        alternateInstance.nested = false;
        alternateInstance.index = 1;
    }

    NameFormatter() {
    }

    /**
     * Returns the text after the last '-', or the whole string when there is none; "a-b" gives
     * "b".
     */
    static String simpleName(String str) {
        int lastIndexOf = str.lastIndexOf(45);
        return lastIndexOf == -1 ? str : str.substring(lastIndexOf + 1);
    }

    /**
     * Arrays recurse on the component's own name and add "[]" per dimension, so str is ignored for
     * them. With z, the package part before the last '.' is dropped, so "java.util.Map$Entry"
     * becomes "Map.Entry"; without z it becomes "java.util.Map.Entry".
     */
    final String formatClass(Class cls, String str, boolean z) {
        if (cls == null) {
            return "ANONYMOUS";
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            return new StringBuffer().append(formatClass(componentType, componentType.getName(), z)).append("[]").toString();
        } else if (z) {
            int lastIndexOf = str.lastIndexOf(46);
            if (lastIndexOf != -1) {
                str = str.substring(lastIndexOf + 1);
            }
            return str.replace('$', '.');
        } else {
            return str.replace('$', '.');
        }
    }

    /**
     * Appends the classes separated by ", ", each shortened according to simpleNames.
     */
    public final void RemoteActionCompatParcelizer(StringBuffer stringBuffer, Class[] clsArr) {
        for (int i = 0; i < clsArr.length; i++) {
            if (i > 0) {
                stringBuffer.append(", ");
            }
            Class cls = clsArr[i];
            stringBuffer.append(formatClass(cls, cls.getName(), this.simpleNames));
        }
    }
}
