/*
 * Declares operations on animations: it exposes an AnimatorSet and a list of AnimatorListeners, an
 * int and a boolean query, three no-argument void methods, and methods taking an Animator or an
 * assignSpans.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public interface setSpanCount {
    int AudioAttributesImplBaseParcelizer();

    void AudioAttributesImplApi26Parcelizer();

    List<Animator.AnimatorListener> read();

    AnimatorSet write();

    boolean MediaBrowserCompat$CustomActionResultReceiver();

    void AudioAttributesCompatParcelizer();

    void RemoteActionCompatParcelizer(assignSpans assignspans);

    void RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(Animator animator);
}
