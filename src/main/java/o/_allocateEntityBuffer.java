/*
 * Click handler for a recipient's view. It reads the Recipient stored in the view's tag and takes
 * it out of the owner's added recipients. It then gives the recipient back to the recipient
 * adapter and removes the view from the recipient field's container, so the list, adapter and
 * screen change together.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import com.prirero.android.models.Recipient;

public final class _allocateEntityBuffer
    implements android.view.View.OnClickListener
{

    private ViewGroup itemView;
    private parseMediumName2 owner;

    public final void onClick(View view)
    {
        parseMediumName2 current = owner;
        ViewGroup viewgroup = itemView;
        // The tag must hold a Recipient; any other object throws ClassCastException here.
        Recipient recipient = (Recipient)viewgroup.getTag();
        current.getAddedRecipients().remove(recipient);
        // Putting the recipient back into the adapter lets it be chosen again.
        current.getRecipientAdapter().add(recipient);
        current.getViews().getRecipientField().getContainer().removeView(viewgroup);
    }

    public _allocateEntityBuffer(parseMediumName2 _pparsemediumname2, ViewGroup viewgroup)
    {
        owner = _pparsemediumname2;
        itemView = viewgroup;
    }
}
