/*
 * Extends the fragment-bearing contract with annotation operations for a PDF view. These give
 * access to configuration and the annotation manager and work on the selected annotation: delete,
 * save, edit, reorder, or show its position. They also bind or toggle an inspector controller and
 * switch between audio recording and playback modes.
 */
package o;

import com.pspdfkit.configuration.PdfConfiguration;

public interface requiresCustomCodec extends requiresPropertyOrdering {
    PdfConfiguration getConfiguration();

    JsonFactory$Feature getAnnotationManager();

    boolean shouldDisplayRecordAudioButton();

    boolean shouldDisplayPlayAudioButton();

    boolean shouldDisplayPicker();

    void enterAudioRecordingMode();

    void enterAudioPlaybackMode();

    isRecyclable getCurrentlySelectedAnnotation();

    void deleteCurrentlySelectedAnnotation();

    void recordAnnotationZIndexEdit(isRecyclable isrecyclable, int i, int i2);

    void showAnnotationEditor(isRecyclable isrecyclable);

    void toggleAnnotationInspector();

    void bindAnnotationInspectorController(rebuild rebuild);

    void unbindAnnotationInspectorController();

    void saveCurrentlySelectedAnnotation();

    void showEditedAnnotationPositionOnThePage(int i);

    void startRecording();

    void stopRecording();
}
