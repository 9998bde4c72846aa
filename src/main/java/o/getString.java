package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Items whose getHeaderId returns equal values belong to the same group, and one header view
 * serves that group.
 */
public interface getString<T extends RecyclerView.ViewHolder> {
    /**
     * @param position Adapter's position
     * @return Group ID the list item belongs to
     */
    long getHeaderId(int position);

    /**
     * Creates the holder for a header view.
     *
     * @param parent ViewGroup to inflate the view to the parent
     * @return RecyclerView.ViewHolder
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Binds the data to a header view.
     *
     * @param viewholder Holder created in onCreateHeaderViewHolder
     * @param position Adapter's position
     */
    void onBindHeaderViewHolder(T viewholder, int position);
}
