/*
 * Runs a menu shown inside an AlertDialog. A click performs the adapter item at the tapped
 * position, and a full press and release of Menu or Back closes every menu and dismisses the
 * dialog. Other keys are tried as menu shortcuts. Closing the dialog notifies the presenter, and
 * menu-close callbacks dismiss the dialog before forwarding to the delegate. The presenter and
 * dialog fields are read without null checks in onClick, onDismiss and onKey, so both must be
 * assigned before the dialog can receive input.
 */
package o;

import android.content.DialogInterface;

final class ImmLeaksCleaner implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, IntentSenderRequest.read {
    /**
     * Presenter whose adapter maps click positions to menu items and which is told when the dialog
     * goes away.
     */
    androidx.appcompat.view.menu.ListMenuPresenter AudioAttributesCompatParcelizer;
    /**
     * Dialog hosting the menu, which supplies the window whose key dispatcher state tracks
     * presses.
     */
    androidx.appcompat.app.AlertDialog RemoteActionCompatParcelizer;
    private IntentSenderRequest.read delegate;
    androidx.appcompat.view.menu.MenuBuilder write;

    public ImmLeaksCleaner(androidx.appcompat.view.menu.MenuBuilder menu) {
        this.write = menu;
    }

    @Override
    public final boolean onKey(android.content.DialogInterface dialogInterface, int i, android.view.KeyEvent keyEvent) {
        android.view.KeyEvent.DispatcherState keyDispatcherState;
        // Menu or back key
        if (i == 82 || i == 4) {
            // On the first ACTION_DOWN the press is tracked so that only a matching release closes
            // the menu, while auto-repeats fall through to the shortcut path.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                android.view.Window window = this.RemoteActionCompatParcelizer.getWindow();
                if (window != null) {
                    android.view.View decorView = window.getDecorView();
                    if (decorView != null) {
                        android.view.KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // An uncanceled ACTION_UP closes the menu only when its down event was tracked, so
                // a release whose press went elsewhere is not acted on.
                android.view.Window window = this.RemoteActionCompatParcelizer.getWindow();
                if (window != null) {
                    android.view.View decorView = window.getDecorView();
                    if (!(decorView == null || (keyDispatcherState = decorView.getKeyDispatcherState()) == null || !keyDispatcherState.isTracking(keyEvent))) {
                        // Passing true closes the whole menu hierarchy before the dialog itself is
                        // dismissed.
                        this.write.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // Keys not consumed above are offered to the menu as shortcuts with no flags, and the
        // result reports whether one ran.
        return this.write.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        // True marks every menu as closing, since losing the dialog ends the whole menu.
        this.AudioAttributesCompatParcelizer.onCloseMenu(this.write, true);
    }

    @Override
    public final void read(androidx.appcompat.view.menu.MenuBuilder menu, boolean z) {
        android.app.Dialog dialog;
        // The dialog is dismissed when all menus close or when this exact menu closes, so closing
        // only a submenu leaves it open.
        if ((z || menu == this.write) && (dialog = this.RemoteActionCompatParcelizer) != null) {
            dialog.dismiss();
        }
        IntentSenderRequest.read read = this.delegate;
        if (read != null) {
            read.read(menu, z);
        }
    }

    @Override
    public final boolean read(androidx.appcompat.view.menu.MenuBuilder menu) {
        // Without a delegate the open-submenu callback reports false.
        IntentSenderRequest.read read = this.delegate;
        if (read != null) {
            return read.read(menu);
        }
        return false;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        androidx.appcompat.view.menu.MenuBuilder menu = this.write;
        androidx.appcompat.view.menu.ListMenuPresenter startintentsenderforresult = this.AudioAttributesCompatParcelizer;
        // The clicked position selects the item to perform.
        // The presenter's adapter is created on first click and reused afterwards.
        menu.performItemAction((androidx.appcompat.view.menu.MenuItemImpl) startintentsenderforresult.getAdapter().getItem(i), null, 0);
    }
}
