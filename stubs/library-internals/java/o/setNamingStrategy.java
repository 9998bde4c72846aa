// Stand-in for the aspect runtime's method signature as o/getMapperVersion.java (the runtime's
// factory copy) builds it from its parsed parts: a holder of those parts.
package o;

public class setNamingStrategy implements insertAnnotationIntrospector {
    public final int modifiers;
    public final String name;
    public final Class declaringType;
    public final Class[] parameterTypes;
    public final String[] parameterNames;
    public final Class[] exceptionTypes;
    public final Class returnType;

    public setNamingStrategy(int modifiers, String name, Class declaringType, Class[] parameterTypes,
            String[] parameterNames, Class[] exceptionTypes, Class returnType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
        this.returnType = returnType;
    }
}
