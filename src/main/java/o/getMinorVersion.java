/*
 * A menu-item click listener that passes its stored navigation action to the stored fragment's
 * handleNavigationAction.
 */
package o;

import android.view.MenuItem;

import com.prirero.android.fragments.NavFragment;
import com.prirero.android.models.actions.NavigationBarAction;

public final class getMinorVersion implements MenuItem.OnMenuItemClickListener {
    private NavigationBarAction action;
    private NavFragment listener;

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NavFragment navFragment = this.listener;
        NavigationBarAction navigationBarAction = this.action;
        navFragment.handleNavigationAction(navigationBarAction);
        // Returning true marks the click as consumed, so Android does not carry on with its own
        // handling for this item.
        return true;
    }

    public getMinorVersion(NavFragment navFragment, NavigationBarAction navigationBarAction) {
        this.listener = navFragment;
        this.action = navigationBarAction;
    }
}
