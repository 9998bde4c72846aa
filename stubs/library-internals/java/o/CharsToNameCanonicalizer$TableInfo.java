// Stand-in for the reactive library's Completable observer as the o/ copies name it (over their o.getType
// disposable), written from the copies' calls (o/withIndent.java, o/getObjectIdInfo.java).
package o;

public interface CharsToNameCanonicalizer$TableInfo {
    void onSubscribe(getType disposable);

    void onError(Throwable error);

    void onComplete();
}
