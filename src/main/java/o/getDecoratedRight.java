/*
 * Picks a logger for a class. It returns getChildCount when the VM is Dalvik and getDecoratedTop
 * otherwise, and names both by the class's simple name.
 */
package o;

public abstract class getDecoratedRight {

    public static getDecoratedRight IconCompatParcelizer(Class<?> cls) {
        String vm = System.getProperty("java.vm.name");
        if (vm.equalsIgnoreCase("Dalvik")) {
            return new getChildCount(cls.getSimpleName());
        }

        return new getDecoratedTop(cls.getSimpleName());
    }

    public abstract void read(String message);
}
