/*
 * Single callback that configures a given hasPendingAdapterUpdates holder.
 */
package o;

public interface getScrollState {
    void configure(hasPendingAdapterUpdates<?> holder);
}
