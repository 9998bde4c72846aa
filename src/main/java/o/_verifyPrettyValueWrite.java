/*
 * A FrameLayout that watches, ahead of its children, for a hidden two-finger tap gesture that
 * opens a diagnostics screen. Each qualifying tap raises a counter and restarts a 200 ms timer
 * whose message resets the counter to 0. A tap arriving while the counter is 2 shows a sign-in
 * dialog, or starts reportUnexpectedEOF directly when the shared writeRaw state reports
 * isQueueItemSet. A matched password in that dialog sets the shared flag and starts the same
 * activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirero.android.PrireRoActivity;
import com.prirero.android.ui.elements.DiagnosticSignInDialogFragment;

import java.util.Arrays;
import java.util.List;

public class _verifyPrettyValueWrite extends FrameLayout implements DiagnosticSignInDialogFragment.PasswordMatchListener {
    protected static final writeRaw RemoteActionCompatParcelizer = writeRaw.read;
    private read touchListener = new read();
    protected Handler read = new write();
    protected int IconCompatParcelizer = 0;
    /**
     * Back stack entry names on which the gesture is ignored.
     */
    private List<String> navigationRoots = Arrays.asList("nav_document", "nav_slide");

    public final class write extends Handler {
        private _verifyPrettyValueWrite outer;

        protected write() {
            this.outer = _verifyPrettyValueWrite.this;
        }

        /**
         * Runs 200 ms after the latest counted tap, so taps spaced further apart start the count
         * again.
         */
        public final void handleMessage(Message message) {
            this.outer.IconCompatParcelizer = 0;
        }
    }

    public _verifyPrettyValueWrite(Context context) {
        super(context);
    }

    public _verifyPrettyValueWrite(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public _verifyPrettyValueWrite(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Returning true takes the gesture away from the children, so a counted tap is not delivered
     * to them.
     */
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.touchListener.onTouch(getRootView(), motionEvent)) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void onPasswordMatched(Context context) {
        RemoteActionCompatParcelizer.setFlag(true);
        context.startActivity(new Intent(context, reportUnexpectedEOF.class));
    }

    public final class read implements View.OnTouchListener {
        private _verifyPrettyValueWrite outer;

        protected read() {
            this.outer = _verifyPrettyValueWrite.this;
        }

        /**
         * Action 6 is a pointer going up. Because getAction is not masked, it matches only when
         * the pointer at index 0 lifts, and the count of 2 limits it to two-finger touches.
         */
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            int pointerCount = motionEvent.getPointerCount();
            if (action != 6 || pointerCount != 2) {
                return false;
            }
            // The back stack check runs only when the context is a PrireRoActivity; otherwise taps
            // are always counted.
            if (view.getContext() instanceof PrireRoActivity) {
                FragmentManager supportFragmentManager = ((PrireRoActivity) view.getContext()).getSupportFragmentManager();
                int entries = supportFragmentManager.getBackStackEntryCount();
                if (entries > 0) {
                    String topEntryName = supportFragmentManager.getBackStackEntryAt(entries - 1).getName();
                    if (this.outer.navigationRoots.contains(topEntryName)) {
                        return false;
                    }
                }
            }
            // Two-finger taps are counted; the third one before the reset delay opens diagnostics.
            if (this.outer.IconCompatParcelizer != 2) {
                // Counts from 0 to 1 to 2. Removing the pending reset before sending a new one
                // keeps a single timer running from the newest tap.
                _verifyPrettyValueWrite layout = this.outer;
                layout.IconCompatParcelizer++;
                layout.read.removeMessages(0);
                this.outer.read.sendEmptyMessageDelayed(0, 200);
                return true;
            } else if (!_verifyPrettyValueWrite.RemoteActionCompatParcelizer.isQueueItemSet()) {
                _verifyPrettyValueWrite layout2 = this.outer;
                if (!(layout2.getContext() instanceof PrireRoActivity)) {
                    return false;
                }
                FragmentManager supportFragmentManager2 = ((PrireRoActivity) layout2.getContext()).getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
                Fragment existingDialog = supportFragmentManager2.findFragmentByTag("diagnostic_sign_in_dialog");
                // Removing an existing dialog in the same transaction keeps at most one sign-in
                // dialog under this tag.
                if (existingDialog != null) {
                    transaction.remove(existingDialog);
                }
                DiagnosticSignInDialogFragment.newInstance(layout2).show(transaction, "diagnostic_sign_in_dialog");
                return true;
            } else {
                Context context = this.outer.getContext();
                context.startActivity(new Intent(context, reportUnexpectedEOF.class));
                return true;
            }
        }
    }
}
