/*
 * Menu click listener that forwards its fixed navigation action to the fragment and always reports
 * the click handled.
 */
package o

import android.view.MenuItem

import com.prirero.android.fragments.utils.NavFrg
import com.prirero.android.models.actions.NavigationBarAction

class MenuActionListener(private var frg: NavFrg<*>,
						 private var action: NavigationBarAction) : MenuItem.OnMenuItemClickListener {
	
	override fun onMenuItemClick(item: MenuItem?): Boolean {
		
		frg.handleNavigationAction(action)
		
		return true
	}
}
