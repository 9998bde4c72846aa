/*
 * Contract for an object set up with a Context and a MenuBuilder. It is told when that menu
 * closes, handles calls for single MenuItemImpl items and SubMenuBuilder sub-menus, and hands out
 * and takes back a Parcelable state.
 */
package o;

import android.content.Context;
import android.os.Parcelable;

public interface IntentSenderRequest {

	/**
	 * Callback passed in through RemoteActionCompatParcelizer(read); it receives a menu with a
	 * closing flag or a sub-menu.
	 */
	public interface read {
		void read(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing);

		boolean read(androidx.appcompat.view.menu.MenuBuilder subMenu);
	}

	boolean AudioAttributesCompatParcelizer();

	boolean IconCompatParcelizer(androidx.appcompat.view.menu.MenuItemImpl item);

	/**
	 * Returns a Parcelable of the same type read(Parcelable) accepts.
	 */
	Parcelable MediaBrowserCompat$ItemReceiver();

	void RemoteActionCompatParcelizer(read callback);

	void RemoteActionCompatParcelizer(boolean cleared);

	boolean RemoteActionCompatParcelizer(androidx.appcompat.view.menu.MenuItemImpl item);

	boolean RemoteActionCompatParcelizer(androidx.appcompat.view.menu.SubMenuBuilder subMenu);

	int a_();

	void read(Context context, androidx.appcompat.view.menu.MenuBuilder menu);

	void read(Parcelable state);

	void read(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing);
}
