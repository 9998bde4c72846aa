/*
 * Describes a view with height limits and a suggested height, show and hide callbacks, and
 * controller binding that unbindController reverses.
 */
package o;

import android.view.View;

public interface prefix
{
    void bindController(final use p0);
    
    int getPropertyInspectorMaxHeight();
    
    int getPropertyInspectorMinHeight();
    
    int getSuggestedHeight();
    
    View getView();
    
    boolean isViewStateRestorationEnabled();
    
    void onHidden();
    
    void onShown();
    
    void unbindController();
}
