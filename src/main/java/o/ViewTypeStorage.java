package o;

/**
 * AdapterMerger picks isolated or shared storage from config.isolateViewTypes.
 */
public interface ViewTypeStorage {

    final class IsolatedViewTypeStorage implements ViewTypeStorage {
    }

    final class SharedViewTypeStorage implements ViewTypeStorage {
    }
}
