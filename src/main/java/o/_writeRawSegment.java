/*
 * Dialog click handler that passes the owner to the companion's onLeaveConversation. The which
 * index is not checked, so any button it is attached to triggers leaving.
 */
package o;

import android.content.DialogInterface;

public final class _writeRawSegment implements DialogInterface.OnClickListener {
    private ConversationDetailsPresenter owner;

    public _writeRawSegment(ConversationDetailsPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConversationDetailsPresenter.Companion.onLeaveConversation(owner);
    }
}
