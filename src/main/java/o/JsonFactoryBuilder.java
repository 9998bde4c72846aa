/*
 * Selection listener that approves every prepare request by returning true and ignores selection
 * notifications.
 */
package o;

public class JsonFactoryBuilder implements JsonFactory$Feature.AnnotationSelectionListener {
    @Override
    public boolean onPrepareAnnotationSelection(isEnabled controller, isRecyclable annotation, boolean z) {
        return true;
    }

    @Override
    public void onAnnotationSelected(isRecyclable annotation, boolean z) {
    }
}
