/*
 * Abstract RxJava Observable base that keeps the isCollectionLikeType<T> given at construction in
 * a public final field.
 */
package o;

import io.reactivex.Observable;

public abstract class TypedObservable<T, U> extends Observable<U> {
  public final isCollectionLikeType<T> type;

  public TypedObservable(isCollectionLikeType<T> cls) {
    super();
    this.type = cls;
  }
}
