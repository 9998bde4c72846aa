/*
 * Builds prefixed, normalized names from path strings, and looks up public static int fields by
 * name through reflection, caching the results per class in concurrent maps.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class withArray {
    private static Map<Class<?>, Map<String, Integer>> cache = new ConcurrentHashMap();

    /**
     * Walks parent files to collect path parts, then joins them root-first with underscores,
     * changes '-' to '_' and '+' to "plus", and lowercases. For example, "America/Port-au-Prince"
     * gives "america_port_au_prince".
     */
    private static String normalize(String str) {
        File file = new File(str);
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(file.getName());
            file = file.getParentFile();
            if (file == null) {
                break;
            }
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("_");
            }
            stringBuffer.append((String) arrayList.get(size));
        }
        return stringBuffer.toString().replace('-', '_').replace("+", "plus").toLowerCase(Locale.US);
    }

    public static String getPrefixedName(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("joda_");
        sb.append(normalize(str));
        return sb.toString();
    }

    /**
     * Reads the named static field with getInt(null). Only nonzero results are cached, so a zero
     * value or a missing field is looked up again on each call. Any reflection failure returns 0.
     */
    public static int getConstant(Class<?> cls, String str) {
        Map map;
        if (!cache.containsKey(cls)) {
            map = new ConcurrentHashMap();
            cache.put(cls, map);
        } else {
            map = (Map) cache.get(cls);
        }
        if (map.containsKey(str)) {
            return ((Integer) map.get(str)).intValue();
        }
        try {
            int i = cls.getField(str).getInt(null);
            if (i != 0) {
                map.put(str, Integer.valueOf(i));
            }
            return i;
        } catch (Exception unused) {
            return 0;
        }
    }
}
