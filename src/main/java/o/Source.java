package o;

/**
 * A source of T events; observers of any supertype of T may subscribe.
 */
public interface Source<T> {

  /**
   * Subscribes an Observer to this Source instance.
   *
   * @param observer the consumer of events
   */
  void subscribe(_assertNotNull<? super T> observer);
}
