// Stand-in for the reactive library's Maybe observer as the o/ copies name it (over their o.getType
// disposable), written from the copies' calls (o/withIndent.java, o/packageVersionFor.java).
package o;

public interface containedTypeCount<T> {
    void onSubscribe(getType disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
