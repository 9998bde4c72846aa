// Stand-in for a library holder the build doesn't serve; written from the copies' uses (o/fixLayoutStartGap.java reads its text watcher).
package o;

import android.text.TextWatcher;

public class findPartiallyOrCompletelyInvisibleChildClosestToStart {
    public TextWatcher IconCompatParcelizer;
}
