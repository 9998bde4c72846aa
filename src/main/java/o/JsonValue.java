package o;

import android.content.Context;

import com.bosch.boschevent.R;
import com.pspdfkit.internal.kk;
import com.pspdfkit.internal.x0;
import com.pspdfkit.ui.inspector.PropertyInspector;

import java.util.List;

/**
 * Annotation editing inspector controller.
 */
public final class JsonValue extends JsonUnwrapped implements JsonTypeName {

  /** A listener for changes to the annotation editing mode. */
  private final JsonFactory$Feature.AnnotationEditingModeChangeListener editingModeListener = new JsonFactory$Feature.AnnotationEditingModeChangeListener() {
    // Entering editing mode does nothing. Only a change refreshes the views, and exit hides them.
    @Override public void onEnterAnnotationEditingMode(requiresCustomCodec pdfFragment) {
    }

    @Override public void onChangeAnnotationEditingMode(requiresCustomCodec pdfFragment) {
      updateInspector();
    }

    @Override public void onExitAnnotationEditingMode(requiresCustomCodec pdfFragment) {
      q_();
    }
  };

  private x0 inspectorHelper;
  private requiresCustomCodec pdfFragment;

  /**
   * Creates a new annotation editing inspector instance.
   *
   * @param context A context.
   * @param configuration The inspector configuration.
   */
  public JsonValue(Context context, suffix configuration) {
    super(context, configuration);

    // Cancel-on-touch-outside is enabled only for the editing inspector. The creation inspector
    // leaves it unset.
    p_().setId(R.id.pspdf__annotation_editing_inspector);
    p_().setCancelOnTouchOutside(true);
  }

  /**
   * Refreshes the inspector views and title for the currently selected annotation.
   */
  private void updateInspector() {
    // Any missing piece hides the inspector instead of leaving stale views: the inherited gate,
    // the fragment, the selected annotation or the helper.
    if (!super.AudioAttributesImplApi21Parcelizer() || pdfFragment == null || pdfFragment.getCurrentlySelectedAnnotation() == null
        || inspectorHelper == null) {
      q_();
      return;
    }

    p_().IconCompatParcelizer();
    List<prefix> inspectorViews = inspectorHelper.b(pdfFragment.getCurrentlySelectedAnnotation());
    // An annotation with no editable properties yields an empty list. The inspector is hidden
    // rather than shown empty.
    if (inspectorViews.isEmpty()) {
      q_();
      return;
    }
    p_().setInspectorViews(inspectorViews, false);

    // Update the title.
    p_().setTitle(kk.a(pdfFragment.getCurrentlySelectedAnnotation().MediaBrowserCompat$ItemReceiver()));
  }

  @Override
  public void IconCompatParcelizer() {
    // Remove the listener, so that we don't get delivered any more messages.
    if (pdfFragment != null) {
      // Removal needs the same listener instance that binding added, which is why the listener is
      // kept in a final field.
      pdfFragment.getAnnotationManager().removeOnAnnotationEditingModeChangeListener(editingModeListener);
      pdfFragment.unbindAnnotationInspectorController();
      // Once this is null, read() reports unbound and every later refresh hides the inspector.
      pdfFragment = null;
    }
    q_();
  }

  @Override
  public boolean MediaBrowserCompat$ItemReceiver() {
    // This is false whenever nothing is bound or selected, so the helper is never asked about a
    // null annotation.
    return inspectorHelper != null && pdfFragment != null && pdfFragment.getCurrentlySelectedAnnotation() != null
        && inspectorHelper.c(pdfFragment.getCurrentlySelectedAnnotation());
  }

  @Override
  public void RemoteActionCompatParcelizer(requiresCustomCodec fragment) {
    // Clean up old state, just in case.
    IconCompatParcelizer();

    pdfFragment = fragment;
    inspectorHelper = new x0(fragment);
    // The fragment and listener are attached before the first refresh, so updateInspector sees the
    // new fragment.
    fragment.bindAnnotationInspectorController(this);
    fragment.getAnnotationManager().addOnAnnotationEditingModeChangeListener(editingModeListener);

    updateInspector();

    MediaBrowserCompat$CustomActionResultReceiver();
  }

  @Override public boolean read() {
    return pdfFragment != null;
  }

  @Override public void onPreparePropertyInspector(PropertyInspector propertyInspector) {
    super.onPreparePropertyInspector(propertyInspector);
    updateInspector();
  }
}
