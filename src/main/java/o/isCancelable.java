package o;

/**
 * Adds one long accessor and one int accessor to getShowsDialog.
 */
public interface isCancelable extends getShowsDialog {
	long RemoteActionCompatParcelizer();

	int read();
}
