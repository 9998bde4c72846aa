/*
 * Preview view for annotation creation: a FrameLayout holding one multi-line TextView whose color,
 * alpha, size, fill and font follow the getOutputDecorator controller. bindController passes the
 * matrix to qk.a, applies the style and registers as a settings listener, so each settings change
 * restyles the text. unbindController removes that listener, so the two calls belong together. The
 * inspector height hooks report 0, and view state restoration is disabled.
 */
package o;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.pk;
import com.pspdfkit.internal.qk;
import com.pspdfkit.internal.uf;
import com.pspdfkit.internal.wp;

public final class initialValue extends FrameLayout implements prefix, JsonFactory$Feature.AnnotationCreationModeSettingsChangeListener
{
    /**
     * Starts as the identity matrix; bindController passes it to qk.a before applyStyle hands it
     * with the text size to wp.a, so styling before binding uses it unchanged.
     */
    private final Matrix matrix;
    private final getOutputDecorator controller;
    private final TextView textView;
    
    public initialValue(final Context context, final getOutputDecorator controller) {
        super(context);
        this.matrix = new Matrix();
        ik.a(controller, "annotationCreationController");
        this.controller = controller;
        final pk dimensions = pk.a(context);
        final int horizontalPadding = dimensions.b();
        final int verticalPadding = dimensions.g();
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        (this.textView = new TextView(context)).setIncludeFontPadding(false);
        this.textView.setSingleLine(false);
        this.textView.setGravity(8388627);
        // Initial font only; applyStyle replaces it with the controller's font once bound.
        this.textView.setTypeface(((getValueNulls) uf.t().a().write()).AudioAttributesCompatParcelizer);
        this.textView.setHeight(dimensions.d());
        this.textView.setText(2132017728);
        this.addView(this.textView, -1, -2);
    }
    
    private void applyStyle() {
        this.textView.setTextColor(this.controller.getColor());
        this.textView.setAlpha(this.controller.getAlpha());
        final float textSize = wp.a(this.controller.getTextSize(), this.matrix);
        // Unit 0 is pixels, so the size returned by wp.a is applied without further scaling.
        this.textView.setTextSize(0, textSize);
        this.textView.setBackgroundColor(this.controller.getFillColor());
        this.textView.setTypeface(this.controller.getFont().AudioAttributesCompatParcelizer);
    }
    
    @Override
    public final void bindController(final use inspector) {
        qk.a(this.controller.getFragment(), this.matrix);
        this.applyStyle();
        this.controller.getAnnotationManager().addOnAnnotationCreationModeSettingsChangeListener(this);
    }
    
    @Override
    public final int getPropertyInspectorMaxHeight() {
        return 0;
    }
    
    @Override
    public final int getPropertyInspectorMinHeight() {
        return 0;
    }
    
    @Override
    public final int getSuggestedHeight() {
        // Reflects the last measure pass, so it is 0 before the view has been measured.
        return this.getMeasuredHeight();
    }
    
    @Override
    public final View getView() {
        return this;
    }
    
    @Override
    public final boolean isViewStateRestorationEnabled() {
        return false;
    }
    
    @Override
    public final void onAnnotationCreationModeSettingsChange(final getOutputDecorator changedController) {
        this.applyStyle();
    }
    
    @Override
    public final void onHidden() {
    }
    
    @Override
    public final void onShown() {
    }
    
    @Override
    public final void unbindController() {
        this.controller.getAnnotationManager().removeOnAnnotationCreationModeSettingsChangeListener(this);
    }
}
