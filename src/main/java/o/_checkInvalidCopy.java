/*
 * Click listener that ignores the clicked view. It passes the scroll direction fixed at
 * construction to the generator's RemoteActionCompatParcelizer method.
 */
package o;

import android.view.View;

import com.pspdfkit.configuration.page.PageScrollDirection;

public final class _checkInvalidCopy
    implements android.view.View.OnClickListener
{

    private PageScrollDirection direction;
    private _createGenerator generator;

    public _checkInvalidCopy(_createGenerator _pcreategenerator, PageScrollDirection pagescrolldirection)
    {
        generator = _pcreategenerator;
        direction = pagescrolldirection;
    }

    public final void onClick(View view)
    {
        generator.RemoteActionCompatParcelizer(direction);
    }
}
