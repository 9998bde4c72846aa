/*
 * Declares what a page editor offers: actions on the set of selected pages, undo and redo that
 * each return a list of writeBoolean, checks for whether actions are enabled, and document import,
 * saving and emptiness.
 */
package o;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Set;

public interface DocumentPageEditor extends setCodec {
  void duplicateSelectedPages();

  void exportSelectedPages(Context context);

  version getDocumentEditingManager();

  Set<Integer> getSelectedPages();

  void importDocument(Context context);

  boolean isDocumentEmpty();

  boolean isExportEnabled();

  boolean isRedoEnabled();

  boolean isUndoEnabled();

  void performSaving(Context context, View view);

  List<writeBoolean> redo();

  void removeSelectedPages();

  void rotateSelectedPages();

  List<writeBoolean> undo();
}
