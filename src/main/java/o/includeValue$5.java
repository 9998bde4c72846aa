package o;

import com.prirero.android.PrireRoActivity;

/**
 * Dismiss callback from includeValue.read(). The activity argument is ignored and only the static
 * call runs.
 */
final class includeValue$5 implements nextTokenToRead.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2 {
    @Override
    public final void read(PrireRoActivity prireRoActivity) {
        TokenFilter$Inclusion.write();
    }
}
