package o;

import android.view.MenuItem;

import com.prirero.android.fragments.NavFragment;
import com.prirero.android.fragments.NavFragment$5;
import com.prirero.android.models.actions.NavigationBarAction;

public final class getMinorVersion implements MenuItem.OnMenuItemClickListener {
    private NavigationBarAction action;
    private NavFragment$5 listener;

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NavFragment$5 navFragment$5 = this.listener;
        NavigationBarAction navigationBarAction = this.action;
        // The action is fixed when the listener is built, so each menu item keeps its own action.
        NavFragment.access$000(navFragment$5.this$0, navigationBarAction);
        // Returning true marks the click as consumed, so the menu does no further handling of it.
        return true;
    }

    public getMinorVersion(NavFragment$5 navFragment$5, NavigationBarAction navigationBarAction) {
        this.listener = navFragment$5;
        this.action = navigationBarAction;
    }
}
