// Stand-in for the PDF SDK's page template (an entry offered by the new-page dialog), as the copied
// dialog launcher (o/infoForCurrentScrollPosition.java) names it: used there only as the type of
// the dialog's item list.
package o;

public interface evictionCount$write {
}
