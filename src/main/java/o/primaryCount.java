package o;

import android.view.View;

public final class primaryCount implements View.OnClickListener
{
    private maybeDirty target;
    
    public primaryCount(final maybeDirty target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Every click goes to the same target; the clicked view is ignored.
        maybeDirty.IconCompatParcelizer(this.target);
    }
}
