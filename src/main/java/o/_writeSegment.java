/*
 * Item click handler for a recipient list. It reads the clicked item from the adapter and adds it
 * to the presenter as a chip.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import com.prirero.android.models.Recipient;

public final class _writeSegment implements AdapterView.OnItemClickListener {
    private parseMediumName2 presenter;

    public _writeSegment(parseMediumName2 presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int index, long id) {
        // The cast throws ClassCastException if the adapter holds items that are not Recipient
        // objects.
        this.presenter.addRecipientChip((Recipient) adapterView.getItemAtPosition(index));
    }
}
