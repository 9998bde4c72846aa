// Stand-in for the dependency-injection provider (javax.inject.Provider, with its get() under the
// copies' name read()) as the generated factory copy o/animateAddImpl.java holds and calls it.
package o;

public interface withType<T> {
    T read();
}
