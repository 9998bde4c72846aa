package o;

import android.view.View;

/**
 * On click, passes the index fixed at construction to _fullPath's static handler.
 */
public final class _appendEscaped
    implements android.view.View.OnClickListener
{

    private int index;
    private _fullPath path;

    public _appendEscaped(_fullPath _pfullpath, int i)
    {
        path = _pfullpath;
        index = i;
    }

    public final void onClick(View view)
    {
        _fullPath.AudioAttributesCompatParcelizer(path, index);
    }
}
