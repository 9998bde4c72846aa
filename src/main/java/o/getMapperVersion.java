/*
 * Builds reflective signature objects from text descriptors. The constructor captures a name, an
 * owner class and that owner's class loader. write turns hex modifiers, a name and colon-separated
 * type and name lists into a setNamingStrategy, resolving every type name through resolveClass
 * with that loader. The static factories wrap a getOwner kind and a value in setClassIntrospector.
 */
package o;

import java.util.Hashtable;
import java.util.StringTokenizer;

public final class getMapperVersion {
    private ClassLoader classLoader;
    public Class RemoteActionCompatParcelizer;
    public String IconCompatParcelizer;
    public int write;
    /**
     * Consulted before Class.forName because primitive names such as "int" cannot be loaded by
     * name.
     */
    private static Hashtable<String, Class> primitiveTypes = new Hashtable<>();

    static {
        primitiveTypes.put("void", Void.TYPE);
        primitiveTypes.put("boolean", Boolean.TYPE);
        primitiveTypes.put("byte", Byte.TYPE);
        primitiveTypes.put("char", Character.TYPE);
        primitiveTypes.put("short", Short.TYPE);
        primitiveTypes.put("int", Integer.TYPE);
        primitiveTypes.put("long", Long.TYPE);
        primitiveTypes.put("float", Float.TYPE);
        primitiveTypes.put("double", Double.TYPE);
    }

    // "*" yields null; a class that cannot be loaded yields ClassNotFoundException.class.
    static Class resolveClass(String str, ClassLoader classLoader) {
        Class clsCast;
        if (str.equals("*")) {
            return null;
        }
        Class cls = primitiveTypes.get(str);
        if (cls != null) {
            return cls;
        }
        try {
            // A null loader falls back to the caller's loader; false means the class is loaded
            // without running its static initializer.
            clsCast = classLoader == null ? Class.forName(str) : Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException e) {
            clsCast = ClassNotFoundException.class;
        }
        return clsCast;
    }

    static Class loadClass(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public final insertAnnotationIntrospector write(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        // The modifier field is hex, so "19" becomes 25; non-hex text throws
        // NumberFormatException.
        int i = Integer.parseInt(str, 16);
        Class declaringType = resolveClass(str3, this.classLoader);
        // StringTokenizer skips empty tokens, so "" yields an empty array and "int::long" yields
        // two entries, int and long.
        StringTokenizer stringTokenizer = new StringTokenizer(str4, ":");
        int iCountTokens = stringTokenizer.countTokens();
        Class[] clsArr = new Class[iCountTokens];
        for (int i2 = 0; i2 < iCountTokens; i2++) {
            clsArr[i2] = resolveClass(stringTokenizer.nextToken(), this.classLoader);
        }
        StringTokenizer stringTokenizer2 = new StringTokenizer(str5, ":");
        int iCountTokens2 = stringTokenizer2.countTokens();
        String[] strArr = new String[iCountTokens2];
        for (int i3 = 0; i3 < iCountTokens2; i3++) {
            strArr[i3] = stringTokenizer2.nextToken();
        }
        StringTokenizer stringTokenizer3 = new StringTokenizer(str6, ":");
        int iCountTokens3 = stringTokenizer3.countTokens();
        Class[] clsArr2 = new Class[iCountTokens3];
        for (int i4 = 0; i4 < iCountTokens3; i4++) {
            clsArr2[i4] = resolveClass(stringTokenizer3.nextToken(), this.classLoader);
        }
        // Argument order is modifiers, name, declaring type, parameter types, parameter names,
        // exception types, return type.
        return new setNamingStrategy(i, str2, declaringType, clsArr, strArr, clsArr2, resolveClass(str7, this.classLoader));
    }

    public getMapperVersion(String name, Class owner) {
        this.IconCompatParcelizer = name;
        this.RemoteActionCompatParcelizer = owner;
        this.write = 0;
        // For bootstrap classes getClassLoader returns null, which sends later lookups to plain
        // Class.forName.
        this.classLoader = owner.getClassLoader();
    }

    public static getOwner RemoteActionCompatParcelizer(getOwner.RemoteActionCompatParcelizer remoteActionCompatParcelizer, Object obj, Object obj2) {
        return new setClassIntrospector(remoteActionCompatParcelizer, obj2);
    }

    public static getOwner write(getOwner.RemoteActionCompatParcelizer remoteActionCompatParcelizer, Object obj, Object obj2, Object obj3) {
        return new setClassIntrospector(remoteActionCompatParcelizer, obj2);
    }

    private static Object[] emptyArgs = new Object[0];
}
