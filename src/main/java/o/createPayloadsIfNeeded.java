/*
 * Resolves one public method once, by name, the runtime types of sample arguments and a wanted
 * return type, then invokes it reflectively on views. The constructor runs findMethod and throws
 * NoSuchMethodException when nothing fits. AudioAttributesCompatParcelizer later calls the stored
 * Method on a view with fresh arguments, giving null when the view's class doesn't fit or the call
 * fails.
 */
package o;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class createPayloadsIfNeeded
{
    private final Class<?> declaringClass;
    private final String methodName;
    final Object[] args;
    final Method method;
    private final Class<?> returnType;
    
    public createPayloadsIfNeeded(final Class<?> targetClass, final String methodName, final Object[] args, final Class<?> returnType) throws NoSuchMethodException {
        this.methodName = methodName;
        this.args = args;
        this.returnType = returnType;
        // findMethod reads this.args and this.returnType, so both must be assigned before it runs.
        this.method = this.findMethod(targetClass);
        if (this.method == null) {
            throw new NoSuchMethodException("Method " + targetClass.getName() + "." + methodName + " doesn't exit");
        }
        this.declaringClass = this.method.getDeclaringClass();
    }
    
    @Override
    public final String toString() {
        return "[Caller " + this.methodName + "(" + this.args + ")]";
    }
    
    /**
     * The arguments passed here go to the call, while the constructor's args only chose the
     * method. Primitive results come back boxed by Method.invoke.
     */
    public final Object AudioAttributesCompatParcelizer(final View view, final Object[] args) {
        final Class<? extends View> clazz = view.getClass();
        invokeFailed: {
            if (this.declaringClass.isAssignableFrom(clazz)) {
                try {
                    return this.method.invoke(view, args);
                }
                catch (IllegalAccessException ex) {
                    break invokeFailed;
                }
                catch (IllegalArgumentException ex2) {
                    break invokeFailed;
                }
                catch (InvocationTargetException ex3) {
                    break invokeFailed;
                }
            }
            return null;
        }
        // On an access, argument or target exception, the method name is read and dropped,
        // addChangePayload.write() runs, and null is returned.
        this.method.getName();
        addChangePayload.write();
        return null;
    }
    
    /**
     * Lets a boxed argument class match a primitive parameter or return type; for example, Integer
     * becomes int, and other classes pass through unchanged.
     */
    static Class<?> wrapperToPrimitive(Class<?> clazz) {
        if (clazz == Byte.class) {
            clazz = Byte.TYPE;
        }
        else if (clazz == Short.class) {
            clazz = Short.TYPE;
        }
        else if (clazz == Integer.class) {
            clazz = Integer.TYPE;
        }
        else if (clazz == Long.class) {
            clazz = Long.TYPE;
        }
        else if (clazz == Float.class) {
            clazz = Float.TYPE;
        }
        else if (clazz == Double.class) {
            clazz = Double.TYPE;
        }
        else if (clazz == Boolean.class) {
            clazz = Boolean.TYPE;
        }
        else if (clazz == Character.class) {
            clazz = Character.TYPE;
        }
        return clazz;
    }
    
    // Finds a public method matching the name, argument count, return type and argument types.
    private Method findMethod(final Class<?> clazz) {
        final Class[] parameterTypes = new Class[this.args.length];
        for (int i = 0; i < this.args.length; ++i) {
            // For example, args {5, "a"} give the candidate types Integer and String.
            parameterTypes[i] = this.args[i].getClass();
        }
        for (final Method method : clazz.getMethods()) {
            final String name = method.getName();
            final Class<?>[] parameterTypes2 = method.getParameterTypes();
            if (name.equals(this.methodName) && parameterTypes2.length == this.args.length && wrapperToPrimitive(this.returnType).isAssignableFrom(wrapperToPrimitive(method.getReturnType()))) {
                boolean b = true;
                // Primitive classes assign only from themselves, so an Integer argument (int after
                // mapping) fits an int parameter but not a long one. The loop stops at the first
                // parameter that doesn't fit.
                for (int j = 0; j < parameterTypes2.length && b; ++j) {
                    b = wrapperToPrimitive(parameterTypes2[j]).isAssignableFrom(wrapperToPrimitive(parameterTypes[j]));
                }
                if (b) {
                    return method;
                }
            }
        }
        return null;
    }
}
