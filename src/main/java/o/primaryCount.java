package o;

import android.view.View;

public final class primaryCount implements View.OnClickListener
{
    private PlayerControls target;
    
    public primaryCount(final PlayerControls target) {
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        // Every click asks the same target for full screen.
        this.target.onFullscreenClicked(view);
    }
}
