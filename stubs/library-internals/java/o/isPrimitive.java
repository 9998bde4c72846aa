// Stand-in for the reactive library's single-value observer as the o/ copies name it (over their
// o.getType disposable), written from the copies' calls (o/withArrayIndenter.java, o/withIndent.java).
package o;

public interface isPrimitive<T> {
    void onSubscribe(getType disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
