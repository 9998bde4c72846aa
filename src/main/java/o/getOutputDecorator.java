/*
 * Declares what a creation controller exposes: its configuration and annotation manager, the tool
 * and variant now active, and the style values a new annotation takes. It also switches the mode
 * and binds, toggles and unbinds an annotation inspector controller.
 */
package o;

import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;

/** The controller of annotation creation: the active tool and the style new annotations get. */
public interface getOutputDecorator extends requiresPropertyOrdering {
    PdfConfiguration getConfiguration();

    JsonFactory$Feature getAnnotationManager();

    AnnotationTool getActiveAnnotationTool();

    AnnotationToolVariant getActiveAnnotationToolVariant();

    /**
     * Tool and variant are passed together, so the mode changes as one pair.
     */
    void changeAnnotationCreationMode(AnnotationTool tool, AnnotationToolVariant variant);

    int getColor();

    int getFillColor();

    float getAlpha();

    float getThickness();

    float getTextSize();

    getValueNulls getFont();

    boolean shouldDisplayPicker();

    void toggleAnnotationInspector();

    void bindAnnotationInspectorController(rebuild controller);

    void unbindAnnotationInspectorController();
}
