package o;

import android.view.View;

/**
 * On click, passes the index fixed at construction to SourceAdapter.onItemClicked.
 */
public final class _appendEscaped
    implements android.view.View.OnClickListener
{

    private int index;
    private SourceAdapter path;

    public _appendEscaped(SourceAdapter _pfullpath, int i)
    {
        path = _pfullpath;
        index = i;
    }

    public final void onClick(View view)
    {
        path.onItemClicked(index);
    }
}
