// Stand-in for the PDF SDK's page template (an entry offered by the new-page dialog), as the copied
// dialog launcher (o/infoForCurrentScrollPosition.java) names it: used there only as the type of
// the dialog's item list, and by o/NewPage.java, which puts a template's item onto a new page.
package o;

import com.pspdfkit.internal.jni.NativeItemConfiguration;

public interface evictionCount$write {
    /** The item this template puts onto a page. */
    NativeItemConfiguration IconCompatParcelizer();
}
