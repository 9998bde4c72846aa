// Stand-in for the reactive library's Predicate as the o/ copies name it, written from the copies' calls
// (o/packageVersionFor.java, o/OnErrorCompleteOperator.java).
package o;

public interface ByteArrayBuilder<T> {
    boolean test(T value) throws Exception;
}
