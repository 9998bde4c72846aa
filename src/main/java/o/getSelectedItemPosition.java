package o;

public interface getSelectedItemPosition<T>
    extends ListFragment<LifecycleCoroutineScopeImpl<T>> {
  /**
   * Chooses the Glide encode strategy from the given options.
   */
  com.bumptech.glide.load.EncodeStrategy RemoteActionCompatParcelizer(onListItemClick options);
}
