// Stand-in for the reactive library's emitter as the o/ copies name it, written from the copies'
// calls (o/SearchResultHandler.java): whether the consumer is gone, next value, completion.
package o;

public interface NameN {
    boolean write();

    void write(Object value);

    void IconCompatParcelizer();
}
