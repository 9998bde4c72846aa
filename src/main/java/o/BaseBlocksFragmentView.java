package o;

import android.view.View;

import com.prirero.android.fragments.NavFragment;
import com.prirero.android.models.navdoc.NavDoc;

/**
 * Base of the views of block pages: holds the fragment, its nav doc and the root view the blocks
 * are laid out in. The fragment is released by destroy(), after which getFragment() is null.
 */
public abstract class BaseBlocksFragmentView<ND extends NavDoc, F extends NavFragment<ND, ?>> {
    protected final ND navDoc;
    private final View rootView;
    private F fragment;

    public BaseBlocksFragmentView(F fragment, ND navDoc, View view) {
        this.fragment = fragment;
        this.navDoc = navDoc;
        this.rootView = view;
    }

    public final View getRootView() {
        return rootView;
    }

    public final F getFragment() {
        return fragment;
    }

    public final F getHostFragment() {
        return fragment;
    }

    public void applyTheme() {
    }

    public abstract void reTheme();

    public abstract ViewState getViewState();

    public void destroy() {
        fragment = null;
    }

    /** The views of the page, looked up in its root view. */
    public static class ViewState {
        public final View rootView;

        public ViewState(View rootView) {
            this.rootView = rootView;
        }
    }
}
