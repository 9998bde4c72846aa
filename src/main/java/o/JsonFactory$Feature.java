/*
 * Declares listener contracts and their registration methods. The nested listeners cover entering,
 * changing and exiting annotation creation mode, changes to creation mode settings, entering,
 * changing and exiting annotation editing mode, and annotation selection and deselection. The
 * outer interface has add and remove methods for four listener kinds: creation mode, creation mode
 * settings, editing mode, and AnnotationProvider.OnAnnotationUpdatedListener. It has no add or
 * remove methods for the selection and deselection listeners.
 */
package o;

public interface JsonFactory$Feature {

    /**
     * Each of the three callbacks receives the same getOutputDecorator controller, so one
     * implementation can follow a whole enter, change and exit sequence.
     */
    public interface AnnotationCreationModeChangeListener {
        void onChangeAnnotationCreationMode(getOutputDecorator controller);

        void onEnterAnnotationCreationMode(getOutputDecorator controller);

        void onExitAnnotationCreationMode(getOutputDecorator controller);
    }

    public interface AnnotationCreationModeSettingsChangeListener {
        void onAnnotationCreationModeSettingsChange(getOutputDecorator controller);
    }

    /**
     * The boolean is passed through unchanged. It has the same shape as onAnnotationSelected
     * below.
     */
    public interface AnnotationDeselectedListener {
        void onAnnotationDeselected(isRecyclable annotation, boolean z);
    }

    public interface AnnotationEditingModeChangeListener {
        void onChangeAnnotationEditingMode(requiresCustomCodec controller);

        void onEnterAnnotationEditingMode(requiresCustomCodec controller);

        void onExitAnnotationEditingMode(requiresCustomCodec controller);
    }

    /**
     * onPrepareAnnotationSelection is the only callback here that returns a value. It receives an
     * isEnabled controller as well as the annotation and flag.
     */
    public interface AnnotationSelectionListener {
        void onAnnotationSelected(isRecyclable annotation, boolean z);

        boolean onPrepareAnnotationSelection(isEnabled controller, isRecyclable annotation, boolean z);
    }

    /**
     * Each add method pairs with the matching remove method below, taking the same listener type.
     */
    void addOnAnnotationCreationModeChangeListener(AnnotationCreationModeChangeListener annotationCreationModeChangeListener);

    void addOnAnnotationCreationModeSettingsChangeListener(AnnotationCreationModeSettingsChangeListener annotationCreationModeSettingsChangeListener);

    void addOnAnnotationEditingModeChangeListener(AnnotationEditingModeChangeListener annotationEditingModeChangeListener);

    void addOnAnnotationUpdatedListener(AnnotationProvider.OnAnnotationUpdatedListener annotationUpdatedListener);

    void removeOnAnnotationCreationModeChangeListener(AnnotationCreationModeChangeListener annotationCreationModeChangeListener);

    void removeOnAnnotationCreationModeSettingsChangeListener(AnnotationCreationModeSettingsChangeListener annotationCreationModeSettingsChangeListener);

    void removeOnAnnotationEditingModeChangeListener(AnnotationEditingModeChangeListener annotationEditingModeChangeListener);

    void removeOnAnnotationUpdatedListener(AnnotationProvider.OnAnnotationUpdatedListener annotationUpdatedListener);
}
