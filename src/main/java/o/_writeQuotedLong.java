package o;

public final class _writeQuotedLong implements onFindViewById.IconCompatParcelizer {
    private _writeQuotedInt owner;

    public _writeQuotedLong(_writeQuotedInt owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        _writeQuotedInt owner = this.owner;
        // When the check passes, the page reloads. Otherwise only the refresh indicator is
        // switched off, so it does not stay showing.
        if (InputCoercionException.AudioAttributesCompatParcelizer()) {
            owner.AudioAttributesImplApi21Parcelizer().refreshPage();
            return;
        } else {
            owner.AudioAttributesCompatParcelizer.AudioAttributesImplApi26Parcelizer
                    .setRefreshing(false);
            return;
        }
    }
}
