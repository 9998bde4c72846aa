/*
 * Drives a property inspector for annotation creation. Binding a creation controller first unbinds
 * any earlier one through write(), then stores the controller, builds a t0 helper from it,
 * registers this object with the controller and subscribes the creation-mode listener. That
 * listener rebuilds the inspector when the mode changes and hides it through q_() on exit. read()
 * reports whether a controller is currently bound.
 */
package o;

import android.content.Context;

import com.bosch.boschevent.R;
import com.pspdfkit.internal.kk;
import com.pspdfkit.internal.s0;
import com.pspdfkit.internal.t0;
import com.pspdfkit.ui.inspector.PropertyInspector;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;

import java.util.List;

public final class JsonView extends JsonUnwrapped implements JsonTypeInfo$None {

  /** A listener for changes to the annotation creation mode. */
  private final JsonFactory$Feature.AnnotationCreationModeChangeListener creationModeListener = new JsonFactory$Feature.AnnotationCreationModeChangeListener() {
    @Override public void onEnterAnnotationCreationMode(getOutputDecorator interactionsController) {
    }

    // A new tool or variant can need different inspector views, so the whole inspector is rebuilt.
    @Override public void onChangeAnnotationCreationMode(getOutputDecorator interactionsController) {
      updateInspector();
    }

    @Override public void onExitAnnotationCreationMode(getOutputDecorator interactionsController) {
      q_();
    }
  };

  private final PropertyInspector.read inspectorDecorator;
  private t0 inspectorHelper;
  private getOutputDecorator creationController;

  /**
   * Creates a new annotation creation inspector instance.
   *
   * @param context A context.
   * @param configuration The inspector configuration.
   */
  public JsonView(Context context, suffix configuration) {
    super(context, configuration);
    p_().setId(R.id.pspdf__annotation_creation_inspector);
    // The s0 decorator is created once and reapplied on every refresh in updateInspector.
    this.inspectorDecorator = new s0(context, null);
  }

  /**
   * Refreshes the inspector views and title for the active annotation tool and variant.
   */
  private void updateInspector() {
    // If the inherited visibility check fails or any of controller, tool, variant or helper is
    // missing, the inspector is hidden rather than left showing stale views.
    if (!super.AudioAttributesImplApi21Parcelizer() || creationController == null || creationController.getActiveAnnotationTool() == null
        || creationController.getActiveAnnotationToolVariant() == null || inspectorHelper == null) {
      q_();
      return;
    }

    List<prefix> inspectorViews = inspectorHelper.a(creationController.getActiveAnnotationTool(),
        creationController.getActiveAnnotationToolVariant());
    // An empty list means the helper has nothing for this tool and variant, so nothing is shown.
    if (inspectorViews.isEmpty()) {
      q_();
      return;
    }

    p_().write(inspectorDecorator);

    p_().setInspectorViews(inspectorViews, true);
    // Eraser and instant comment tools use fixed titles.
    AnnotationTool activeTool = creationController.getActiveAnnotationTool();
    // ERASER, INSTANT_COMMENT_MARKER and INSTANT_HIGHLIGHT_COMMENT use fixed title values; any
    // other tool's title comes from kk.a applied to that tool's own field.
    p_().setTitle(activeTool == AnnotationTool.ERASER ? 2132017457
        : activeTool != AnnotationTool.INSTANT_COMMENT_MARKER && activeTool != AnnotationTool.INSTANT_HIGHLIGHT_COMMENT
        ? kk.a(activeTool.PlaybackStateCompat$CustomAction) : 2132017462);
  }

  @Override
  public boolean MediaBrowserCompat$ItemReceiver() {
    return inspectorHelper != null && creationController != null && creationController.getActiveAnnotationTool() != null
        && inspectorHelper.b(creationController.getActiveAnnotationTool(), creationController.getActiveAnnotationToolVariant());
  }

  @Override
  public void write() {
    // Remove the listener, so that we don't get delivered any more messages.
    if (creationController != null) {
      creationController.getAnnotationManager().removeOnAnnotationCreationModeChangeListener(creationModeListener);
      creationController.unbindAnnotationInspectorController();
      creationController = null;
    }

    // The helper is cleared even when no controller was bound, so a later updateInspector fails
    // its null check and hides the inspector.
    inspectorHelper = null;
    q_();
  }

  @Override
  public void RemoteActionCompatParcelizer(getOutputDecorator interactionsController) {
    // Clean up old state, just in case.
    write();

    // write() has already removed the old controller's listener, so only the new controller
    // notifies this inspector.
    creationController = interactionsController;
    inspectorHelper = new t0(interactionsController);
    interactionsController.bindAnnotationInspectorController(this);
    interactionsController.getAnnotationManager().addOnAnnotationCreationModeChangeListener(creationModeListener);

    updateInspector();

    MediaBrowserCompat$CustomActionResultReceiver();
  }

  @Override public boolean read() {
    return creationController != null;
  }

  @Override public void onPreparePropertyInspector(PropertyInspector propertyInspector) {
    super.onPreparePropertyInspector(propertyInspector);
    updateInspector();
  }
}
