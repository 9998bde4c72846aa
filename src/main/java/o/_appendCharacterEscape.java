/*
 * Click listener that ignores the clicked view and calls MediaDescriptionCompat on the object it
 * was built with.
 */
package o;

import android.view.View;

public final class _appendCharacterEscape
    implements android.view.View.OnClickListener
{

    private _writeLongString target;

    public _appendCharacterEscape(_writeLongString _pwritelongstring)
    {
        target = _pwritelongstring;
    }

    public final void onClick(View view)
    {
        target.MediaDescriptionCompat();
    }
}
