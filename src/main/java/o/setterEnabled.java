/*
 * Shows a label and four buttons that move an annotation's z-order: to front, forward, backward
 * and to back. Each click is turned into the matching AnnotationZIndexMove and sent to the
 * listener together with this view. The height methods all return the measured height, so they
 * only give real values after a layout pass. Visibility callbacks, controller binding and state
 * restoration do nothing here.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.pspdfkit.annotations.AnnotationZIndexMove;
import com.pspdfkit.internal.pk;

public class setterEnabled extends FrameLayout implements prefix, View.OnClickListener {
    /**
     * May be null, in which case every click is ignored.
     */
    private final RemoteActionCompatParcelizer listener;
    /**
     * Sends MOVE_BACKWARD when clicked.
     */
    public final ImageButton read;
    /**
     * Sends MOVE_FORWARD when clicked.
     */
    public final ImageButton write;
    /**
     * Sends MOVE_TO_BACK when clicked.
     */
    public final ImageButton AudioAttributesCompatParcelizer;
    /**
     * Sends MOVE_TO_FRONT when clicked.
     */
    public final ImageButton IconCompatParcelizer;

    public interface RemoteActionCompatParcelizer {
        void onMoveExecuted(setterEnabled inspectorView, AnnotationZIndexMove annotationZIndexMove);
    }

    public boolean isViewStateRestorationEnabled() {
        return false;
    }

    public void onHidden() {
    }

    public void onShown() {
    }

    public setterEnabled(Context context, String str, RemoteActionCompatParcelizer onMoveListener) {
        super(context);
        this.listener = onMoveListener;
        pk style = pk.a(getContext());
        // With this view as root, inflate attaches the layout and returns this view, whose minimum
        // height is then set.
        inflate(getContext(), 2131624341, this).setMinimumHeight(style.c());
        TextView textView = (TextView) findViewById(R.id.pspdf__label);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is read as raw pixels.
        textView.setTextSize(0, style.f());
        textView.setTextColor(style.e());
        textView.setText(str);
        // Each button routes its clicks to onClick, which tells them apart by identity.
        this.IconCompatParcelizer = (ImageButton) findViewById(R.id.pspdf__move_to_front);
        this.IconCompatParcelizer.setOnClickListener(this);
        this.write = (ImageButton) findViewById(R.id.pspdf__move_forward);
        this.write.setOnClickListener(this);
        this.read = (ImageButton) findViewById(R.id.pspdf__move_backward);
        this.read.setOnClickListener(this);
        this.AudioAttributesCompatParcelizer = (ImageButton) findViewById(R.id.pspdf__move_to_back);
        this.AudioAttributesCompatParcelizer.setOnClickListener(this);
    }

    public View getView() {
        return this;
    }

    public int getSuggestedHeight() {
        // Returns 0 until the view has been measured.
        return getMeasuredHeight();
    }

    public int getPropertyInspectorMinHeight() {
        return getMeasuredHeight();
    }

    public int getPropertyInspectorMaxHeight() {
        return getMeasuredHeight();
    }

    public void bindController(use use) {
    }

    public void unbindController() {
    }

    public void onClick(View view) {
        if (this.listener == null) {
            return;
        }
        // Clicks from any view other than the four buttons send nothing.
        if (this.IconCompatParcelizer.equals(view)) {
            this.listener.onMoveExecuted(this, AnnotationZIndexMove.MOVE_TO_FRONT);
        } else if (this.write.equals(view)) {
            this.listener.onMoveExecuted(this, AnnotationZIndexMove.MOVE_FORWARD);
        } else if (this.read.equals(view)) {
            this.listener.onMoveExecuted(this, AnnotationZIndexMove.MOVE_BACKWARD);
        } else if (this.AudioAttributesCompatParcelizer.equals(view)) {
            this.listener.onMoveExecuted(this, AnnotationZIndexMove.MOVE_TO_BACK);
        }
    }
}
