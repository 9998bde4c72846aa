// Stand-in for the reactive library's emitter as the o/ copies name it; written from the copies' uses (o/isAbstract.java takes it), which call no members of it.
package o;

public interface getRawClass<T> {
}
