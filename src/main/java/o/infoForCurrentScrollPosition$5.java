/*
 * Adapter that forwards NewPageDialog results to a requestParentDisallowInterceptTouchEvent.write
 * listener: a ready page goes to onNewPageReady unchanged, and a cancel goes to onCancelled.
 */
package o;

import com.pspdfkit.document.editor.page.NewPageDialog;

final class infoForCurrentScrollPosition$5 implements NewPageDialog.AudioAttributesCompatParcelizer {
    private requestParentDisallowInterceptTouchEvent.write callback;

    infoForCurrentScrollPosition$5(requestParentDisallowInterceptTouchEvent.write listener) {
        callback = listener;
    }

    @Override
    public final void IconCompatParcelizer(final clearOnPageChangeListeners clearOnPageChangeListeners) {
        callback.onNewPageReady(clearOnPageChangeListeners);
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        callback.onCancelled();
    }
}
