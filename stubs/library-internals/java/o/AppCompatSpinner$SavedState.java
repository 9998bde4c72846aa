// Stand-in for the dependency-injection provider interface (dagger's Provider/Factory, with its
// get() under the copies' name read()) as the generated factory copies (o/EventsPackageProvider.java)
// implement it: hands out one value per call.
package o;

public interface AppCompatSpinner$SavedState<T> {
    Object read();
}
