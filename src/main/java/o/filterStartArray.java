/*
 * Lazily creates one shared includeProperty under the class lock; later calls return it and ignore
 * their argument.
 */
package o;

public class filterStartArray {
  private filterStartArray() {
  }

  public static _includeScalar IconCompatParcelizer(filterStartObject lockDataSource) {
    synchronized (filterStartArray.class) {
      if (instance == null) {
        instance = new includeProperty(lockDataSource);
      }

      return instance;
    }
  }

  private static _includeScalar instance;
}
