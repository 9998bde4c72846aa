package o;

import android.content.Context;
import android.os.Parcelable;

/**
 * Callers register a read callback through RemoteActionCompatParcelizer(read).
 */
public interface IntentSenderRequest {

	/**
	 * Callback set through RemoteActionCompatParcelizer(read).
	 */
	public interface read {
		void read(ComponentActivity$3 menu, boolean allMenusAreClosing);

		boolean read(ComponentActivity$3 subMenu);
	}

	boolean AudioAttributesCompatParcelizer();

	boolean IconCompatParcelizer(ActivityResult item);

	Parcelable MediaBrowserCompat$ItemReceiver();

	void RemoteActionCompatParcelizer(read callback);

	void RemoteActionCompatParcelizer(boolean cleared);

	boolean RemoteActionCompatParcelizer(ActivityResult item);

	boolean RemoteActionCompatParcelizer(resolveDialogTheme subMenu);

	int a_();

	void read(Context context, ComponentActivity$3 menu);

	void read(Parcelable state);

	void read(ComponentActivity$3 menu, boolean allMenusAreClosing);
}
