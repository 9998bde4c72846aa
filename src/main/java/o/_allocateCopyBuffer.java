/*
 * Click listener that ignores the clicked view. It asks the row's RemoteActionCompatParcelizer
 * member to cancel its download and then to remove itself.
 */
package o;

import android.view.View;

public final class _allocateCopyBuffer
    implements android.view.View.OnClickListener
{

    private _decodeUtf8_3fast row;

    public final void onClick(View view)
    {
        _decodeUtf8_3fast current = row;
        // Cancellation is asked for before removal, while the member is still attached.
        current.RemoteActionCompatParcelizer.requestDownloadingCancellation();
        current.RemoteActionCompatParcelizer.removeSelf();
    }

    public _allocateCopyBuffer(_decodeUtf8_3fast _pdecodeutf8_3fast)
    {
        row = _pdecodeutf8_3fast;
    }
}
