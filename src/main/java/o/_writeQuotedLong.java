/*
 * Pull-to-refresh handler. When InputCoercionException.AudioAttributesCompatParcelizer returns
 * true, it asks the owner's fragment to reload its page. Otherwise it stops the spinner at once.
 */
package o;

public final class _writeQuotedLong implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private BlocksListNavBinder owner;

    public _writeQuotedLong(BlocksListNavBinder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        BlocksListNavBinder owner = this.owner;
        if (InputCoercionException.AudioAttributesCompatParcelizer()) {
            owner.getFragment().refreshPage();
            return;
        } else {
            // Without this call, the spinner started by the pull gesture would keep turning,
            // because no refresh runs.
            owner.getHolder().getSwipeRefresh()
                    .setRefreshing(false);
            return;
        }
    }
}
